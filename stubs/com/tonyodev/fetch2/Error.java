// Part of the Fetch stand-in (com.tonyodev.fetch2, not served by any registry).
package com.tonyodev.fetch2;

/**
 * These are two of the library's many error values; Fetch here sends UNKNOWN for any IOException.
 */
public enum Error { UNKNOWN, REQUEST_NOT_SUCCESSFUL }
