// Part of the Fetch stand-in (com.tonyodev.fetch2, not served by any registry).
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
