package com.scanner.app.resources;

/**
 * Source of the strings that depend on how shared files are exposed (through the FileProvider
 * authority from API 24, plain paths before); IntentFactory keeps the one the component gives it.
 */
public interface StringProvider {
}
