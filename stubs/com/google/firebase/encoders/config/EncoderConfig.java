// Stand-in for firebase-encoders' EncoderConfig (com.google.firebase.encoders.config.EncoderConfig).
package com.google.firebase.encoders.config;

import com.google.firebase.encoders.ObjectEncoder;

public interface EncoderConfig {
    EncoderConfig registerEncoder(Class type, ObjectEncoder encoder);
}
