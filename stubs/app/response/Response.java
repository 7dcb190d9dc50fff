// Stand-in for a response value whose payload a Guava Function wraps in a list (the field only).
package app.response;

public class Response {
    public Object payload;
}
