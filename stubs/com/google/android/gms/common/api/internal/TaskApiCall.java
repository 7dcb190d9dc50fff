// Stand-in for Play services' TaskApiCall: a remote call with its features and method key, and its
// Builder (setFeatures, run, setMethodKey, build).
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

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Feature[] features;
        private TaskCall call;
        private int methodKey;

        public Builder setFeatures(Feature... features) {
            this.features = features;
            return this;
        }

        public Builder run(TaskCall call) {
            this.call = call;
            return this;
        }

        public Builder setMethodKey(int methodKey) {
            this.methodKey = methodKey;
            return this;
        }

        /**
         * Builds even when run was never called, leaving call null, unlike Play services, whose
         * build throws IllegalArgumentException when no run function is set.
         */
        public TaskApiCall build() {
            return new TaskApiCall(features, call, methodKey);
        }
    }
}
