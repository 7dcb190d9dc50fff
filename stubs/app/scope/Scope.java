// Stand-in for a library scope type (constructor parameter only).
package app.scope;

public class Scope {
}
