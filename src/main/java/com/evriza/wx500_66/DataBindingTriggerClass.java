/*
 * An empty class with no members, whose annotation silences unused warnings.
 */
package com.evriza.wx500_66;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
