/*
 * Empty class that declares no fields or methods.
 */
package com.ps.image.rnine;

public class DataBindingTriggerClass {
}
