// Stand-in for a Media3 fragment's plan (groups of entries) under the name the tree calls it.
package app.stream;

import com.google.common.collect.ImmutableList;
import java.util.List;


public class StreamPlan {
    public ImmutableList groups = ImmutableList.of();

    public StreamPlan buildUpon() {
        StreamPlan copy = new StreamPlan();
        copy.groups = groups;
        return copy;
    }

    public void setGroups(List groups) {
        this.groups = ImmutableList.copyOf(groups);
    }

    public StreamPlan build() {
        return this;
    }
}
