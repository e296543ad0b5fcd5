// Part of the Fetch stand-in (com.tonyodev.fetch2, not served by any registry).
package com.tonyodev.fetch2core;

/** A part of a download; the stand-in downloads in one piece and reports none. */
public interface DownloadBlock {
}
