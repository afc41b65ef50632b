/*
 * Declares an empty public class with no fields, methods or constructors besides the default one.
 */
package com.evlevel.logger4internal;

public class DataBindingTriggerClass {
}
