// Stand-in for firebase-encoders' EncoderConfig (com.google.firebase.encoders.config.EncoderConfig) under its obfuscated name b5.b_2.
package b5;

public interface b_2 {
    b_2 registerEncoder(Class type, a5.d_2 encoder);
}
