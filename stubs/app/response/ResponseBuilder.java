// Stand-in for a Media3 fragment's response builder under the name the tree calls it.
package app.response;

public class ResponseBuilder {
    public Object lines = new app.collect.MessageBuilder(4);
    public String primaryValue;
    public String secondaryValue;
    public int mode;
}
