/*
 * Builds JSONObject values with a small DSL. json pushes a fresh object, runs the block, whose
 * `key to value` calls fill the top object, then pops it. Nested json calls each pop their own
 * object.
 */
package com.evlevel.logger4internal

import org.json.JSONObject
import java.util.ArrayDeque
import java.util.Deque

class JsonObjectBuilder {
    private val deque: Deque<JSONObject> = ArrayDeque()

    fun json(build: JsonObjectBuilder.() -> Unit): JSONObject {
        deque.push(JSONObject())
        build()
        return deque.pop()
    }

    infix fun <T> String.to(value: T?) {
        // A null value is stored as JSONObject.NULL, so the key is kept.
        deque.peek().put(this, value ?: JSONObject.NULL)
    }
}

fun json(build: JsonObjectBuilder.() -> Unit) = JsonObjectBuilder().json(build)
