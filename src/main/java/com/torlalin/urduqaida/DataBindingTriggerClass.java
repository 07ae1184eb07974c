package com.torlalin.urduqaida;

/**
 * Empty marker class for data binding.
 */
public class DataBindingTriggerClass {
}
