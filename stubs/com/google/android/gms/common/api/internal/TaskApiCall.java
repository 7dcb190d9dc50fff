// Stand-in for Play services' TaskApiCall: a remote call with its features and method key.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

import tasks.TaskCall;

public final class TaskApiCall {
    public final Feature[] features;
    public final TaskCall call;
    public final int methodKey;

    public TaskApiCall(Feature[] features, TaskCall call, int methodKey) {
        this.features = features;
        this.call = call;
        this.methodKey = methodKey;
    }
}
