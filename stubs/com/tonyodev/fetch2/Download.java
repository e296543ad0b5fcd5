// Part of the Fetch stand-in (com.tonyodev.fetch2, not served by any registry).
package com.tonyodev.fetch2;

/** The download a listener event is about. */
public interface Download {
}
