// Stand-in for a Media3 fragment's response builder under the name the tree calls it.
package app.response;

import com.google.common.collect.ImmutableList;

public class ResponseBuilder {
    public Object lines = ImmutableList.builder();
    public String primaryValue;
    public String secondaryValue;
    public int mode;
}
