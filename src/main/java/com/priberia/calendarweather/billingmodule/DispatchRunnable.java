package com.priberia.calendarweather.billingmodule;

import java.util.concurrent.CompletableFuture;

/**
 * The Object fields are cast according to mode. Mode 0 expects an IAPUtility receiver, two futures
 * and a PremiumCheckCallback; other modes do nothing. A wrong type fails with ClassCastException
 * only when run.
 */
public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Object receiver;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;

    public DispatchRunnable(Object obj, Object obj2, Object obj3, Object obj4, int mode) {
        this.mode = mode;
        this.receiver = obj;
        this.argument1 = obj2;
        this.argument2 = obj3;
        this.argument3 = obj4;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                IAPUtility.onQueriesCompleted((IAPUtility)this.receiver, (CompletableFuture)this.argument1, (CompletableFuture)this.argument2, (IAPUtility.PremiumCheckCallback)this.argument3);
                return;
        }
    }
}
