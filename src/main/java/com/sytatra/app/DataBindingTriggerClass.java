/*
 * Declares an empty public class with no fields or methods.
 */
package com.sytatra.app;

public class DataBindingTriggerClass {}
