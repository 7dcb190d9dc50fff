// Stand-in for the result argument type of camera-pipe's listener lambdas (the type only).
package channel;

public interface ReplyHolder {
}
