// Stand-in for google_sign_in_android's Pigeon codec (MessagesPigeonCodec), with the library's type
// codes: 129 GetCredentialFailureType, 130 AuthorizeFailureType, 131 PlatformAuthorizationRequest,
// 132 GetCredentialRequestParams, 133 its GoogleIdOption params, 134 PlatformRevokeAccessRequest,
// 136 GetCredentialFailure, 138 AuthorizeFailure.
package app.credentials2;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class MessagesPigeonCodec extends StandardMessageCodec {
    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        // Only codes 131 to 134 are decoded, so the enum and failure codes this class writes fall
        // through to StandardMessageCodec, unlike Pigeon, which reads every registered type.
        switch (type & 0xFF) {
            case 131:
                return new PlatformAuthorizationRequest((List<?>) readValue(buffer));
            case 132:
                return new GetCredentialRequestParams((List<?>) readValue(buffer));
            case 133:
                return new GoogleIdOptionParams((List<?>) readValue(buffer));
            case 134:
                return new PlatformRevokeAccessRequest((List<?>) readValue(buffer));
            default:
                return super.readValueOfType(type, buffer);
        }
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        // Only the enums and failures get their codes; request objects go to StandardMessageCodec,
        // unlike Pigeon, which writes each registered type with its code.
        if (value instanceof ErrorCode) {
            stream.write(129);
            writeValue(stream, (long) ((ErrorCode) value).ordinal());
        } else if (value instanceof ApiErrorCode) {
            stream.write(130);
            writeValue(stream, (long) ((ApiErrorCode) value).ordinal());
        } else if (value instanceof CredentialError) {
            CredentialError error = (CredentialError) value;
            stream.write(136);
            writeValue(stream, Arrays.asList(error.type, error.message, error.details));
        } else if (value instanceof ApiError) {
            ApiError error = (ApiError) value;
            stream.write(138);
            writeValue(stream, Arrays.asList(error.type, error.message, error.details));
        } else {
            super.writeValue(stream, value);
        }
    }
}
