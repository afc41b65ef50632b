@file:JvmName("JsonObjectBuilderKt")

package com.evlevel.logger4internal

/**
 * Uses a fresh builder each call, so calls share no state.
 */
fun json(build: JsonObjectBuilder.() -> Unit) = JsonObjectBuilder().json(build)
