// Stand-in for firebase-encoders' Configurator (com.google.firebase.encoders.config.Configurator) under its obfuscated name b5.a_2.
package b5;

public interface a_2 {
    void configure(b_2 config);
}
