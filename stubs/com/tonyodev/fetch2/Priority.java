// Part of the Fetch stand-in (com.tonyodev.fetch2, not served by any registry).
package com.tonyodev.fetch2;

public enum Priority { LOW, NORMAL, HIGH }
