package wallet.core.jni.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Biz {
    private Biz() {}

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {}

    public static interface ExecuteWithSignatureInputOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        Execution getExecutions(int i);

        int getExecutionsCount();

        List<Execution> getExecutionsList();

        ByteString getNonce();

        ByteString getPrivateKey();

        EncodingHashParams getEncodingHashParams();

        boolean hasEncodingHashParams();

        @Override
        boolean isInitialized();
    }

    public static interface ExecutionOrBuilder extends MessageLiteOrBuilder {
        String getAddress();

        ByteString getAddressBytes();

        ByteString getAmount();

        @Override
        MessageLite getDefaultInstanceForType();

        ByteString getPayload();

        @Override
        boolean isInitialized();
    }

    public static interface EncodingHashParamsOrBuilder extends MessageLiteOrBuilder {
        ByteString getChainId();

        String getCodeAddress();

        ByteString getCodeAddressBytes();

        String getCodeName();

        ByteString getCodeNameBytes();

        String getCodeVersion();

        ByteString getCodeVersionBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getDomainSeparatorHash();

        ByteString getDomainSeparatorHashBytes();

        String getTypeHash();

        ByteString getTypeHashBytes();

        @Override
        boolean isInitialized();
    }

    public static final class Execution extends GeneratedMessageLite<Execution, Execution.Builder> implements ExecutionOrBuilder {
        public static final int ADDRESS_FIELD_NUMBER = 1;
        public static final int AMOUNT_FIELD_NUMBER = 2;
        public static final int PAYLOAD_FIELD_NUMBER = 3;
        private static volatile Parser<Execution> PARSER;
        private static final Execution DEFAULT_INSTANCE;
        private String address_;
        private ByteString amount_;
        private ByteString payload_;

        private Execution() {
            this.address_ = "";
            ByteString byteString = ByteString.EMPTY;
            this.amount_ = byteString;
            this.payload_ = byteString;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser<Execution> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Execution();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\n\u0003\n", new Object[]{"address_", "amount_", "payload_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Execution> parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    synchronized (Execution.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            Execution defaultInstance = new Execution();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(Execution.class, defaultInstance);
        }

        public static Execution getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Execution defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Execution> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public String getAddress() {
            return this.address_;
        }

        @Override
        public ByteString getAddressBytes() {
            return ByteString.copyFromUtf8(this.address_);
        }

        private void setAddress(String value) {
            value.getClass();
            this.address_ = value;
        }

        private void clearAddress() {
            this.address_ = getDefaultInstance().getAddress();
        }

        private void setAddressBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.address_ = value.toStringUtf8();
        }

        @Override
        public ByteString getAmount() {
            return this.amount_;
        }

        private void setAmount(ByteString value) {
            value.getClass();
            this.amount_ = value;
        }

        private void clearAmount() {
            this.amount_ = getDefaultInstance().getAmount();
        }

        @Override
        public ByteString getPayload() {
            return this.payload_;
        }

        private void setPayload(ByteString value) {
            value.getClass();
            this.payload_ = value;
        }

        private void clearPayload() {
            this.payload_ = getDefaultInstance().getPayload();
        }

        public static Execution parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Execution) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Execution parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Execution) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Execution parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Execution) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Execution parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Execution) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Execution parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Execution) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Execution parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Execution) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Execution parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Execution) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Execution parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Execution) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Execution parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (Execution) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Execution parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Execution) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Execution parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (Execution) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Execution parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Execution) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Execution prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static void setAddressOf(Execution execution, String str) {
            execution.setAddress(str);
        }

        public static void clearAddressOf(Execution execution) {
            execution.clearAddress();
        }

        public static void setAddressBytesOf(Execution execution, ByteString byteString) {
            execution.setAddressBytes(byteString);
        }

        public static void setAmountOf(Execution execution, ByteString byteString) {
            execution.setAmount(byteString);
        }

        public static void clearAmountOf(Execution execution) {
            execution.clearAmount();
        }

        public static void setPayloadOf(Execution execution, ByteString byteString) {
            execution.setPayload(byteString);
        }

        public static void clearPayloadOf(Execution execution) {
            execution.clearPayload();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Execution, Builder> implements ExecutionOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(Execution.defaultInstance());
            }

            @Override
            public String getAddress() {
                return ((Execution) this.instance).getAddress();
            }

            @Override
            public ByteString getAddressBytes() {
                return ((Execution) this.instance).getAddressBytes();
            }

            public Builder setAddress(String value) {
                copyOnWrite();
                Execution.setAddressOf((Execution) this.instance, value);
                return this;
            }

            public Builder clearAddress() {
                copyOnWrite();
                Execution.clearAddressOf((Execution) this.instance);
                return this;
            }

            public Builder setAddressBytes(ByteString value) {
                copyOnWrite();
                Execution.setAddressBytesOf((Execution) this.instance, value);
                return this;
            }

            @Override
            public ByteString getAmount() {
                return ((Execution) this.instance).getAmount();
            }

            public Builder setAmount(ByteString value) {
                copyOnWrite();
                Execution.setAmountOf((Execution) this.instance, value);
                return this;
            }

            public Builder clearAmount() {
                copyOnWrite();
                Execution.clearAmountOf((Execution) this.instance);
                return this;
            }

            @Override
            public ByteString getPayload() {
                return ((Execution) this.instance).getPayload();
            }

            public Builder setPayload(ByteString value) {
                copyOnWrite();
                Execution.setPayloadOf((Execution) this.instance, value);
                return this;
            }

            public Builder clearPayload() {
                copyOnWrite();
                Execution.clearPayloadOf((Execution) this.instance);
                return this;
            }
        }
    }

    public static final class EncodingHashParams extends GeneratedMessageLite<EncodingHashParams, EncodingHashParams.Builder> implements EncodingHashParamsOrBuilder {
        public static final int CHAIN_ID_FIELD_NUMBER = 1;
        public static final int CODE_ADDRESS_FIELD_NUMBER = 2;
        public static final int CODE_NAME_FIELD_NUMBER = 3;
        public static final int CODE_VERSION_FIELD_NUMBER = 4;
        public static final int TYPE_HASH_FIELD_NUMBER = 5;
        public static final int DOMAIN_SEPARATOR_HASH_FIELD_NUMBER = 6;
        private static volatile Parser<EncodingHashParams> PARSER;
        private static final EncodingHashParams DEFAULT_INSTANCE;
        private ByteString chainId_;
        private String codeAddress_;
        private String codeName_;
        private String codeVersion_;
        private String typeHash_;
        private String domainSeparatorHash_;

        private EncodingHashParams() {
            this.chainId_ = ByteString.EMPTY;
            this.codeAddress_ = "";
            this.codeName_ = "";
            this.codeVersion_ = "";
            this.typeHash_ = "";
            this.domainSeparatorHash_ = "";
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser<EncodingHashParams> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new EncodingHashParams();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0006\0\0\u0001\u0006\u0006\0\0\0\u0001\n\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208", new Object[]{"chainId_", "codeAddress_", "codeName_", "codeVersion_", "typeHash_", "domainSeparatorHash_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<EncodingHashParams> parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    synchronized (EncodingHashParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            EncodingHashParams defaultInstance = new EncodingHashParams();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(EncodingHashParams.class, defaultInstance);
        }

        public static EncodingHashParams getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static EncodingHashParams defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<EncodingHashParams> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public ByteString getChainId() {
            return this.chainId_;
        }

        private void setChainId(ByteString value) {
            value.getClass();
            this.chainId_ = value;
        }

        private void clearChainId() {
            this.chainId_ = getDefaultInstance().getChainId();
        }

        @Override
        public String getCodeAddress() {
            return this.codeAddress_;
        }

        @Override
        public ByteString getCodeAddressBytes() {
            return ByteString.copyFromUtf8(this.codeAddress_);
        }

        private void setCodeAddress(String value) {
            value.getClass();
            this.codeAddress_ = value;
        }

        private void clearCodeAddress() {
            this.codeAddress_ = getDefaultInstance().getCodeAddress();
        }

        private void setCodeAddressBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.codeAddress_ = value.toStringUtf8();
        }

        @Override
        public String getCodeName() {
            return this.codeName_;
        }

        @Override
        public ByteString getCodeNameBytes() {
            return ByteString.copyFromUtf8(this.codeName_);
        }

        private void setCodeName(String value) {
            value.getClass();
            this.codeName_ = value;
        }

        private void clearCodeName() {
            this.codeName_ = getDefaultInstance().getCodeName();
        }

        private void setCodeNameBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.codeName_ = value.toStringUtf8();
        }

        @Override
        public String getCodeVersion() {
            return this.codeVersion_;
        }

        @Override
        public ByteString getCodeVersionBytes() {
            return ByteString.copyFromUtf8(this.codeVersion_);
        }

        private void setCodeVersion(String value) {
            value.getClass();
            this.codeVersion_ = value;
        }

        private void clearCodeVersion() {
            this.codeVersion_ = getDefaultInstance().getCodeVersion();
        }

        private void setCodeVersionBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.codeVersion_ = value.toStringUtf8();
        }

        @Override
        public String getTypeHash() {
            return this.typeHash_;
        }

        @Override
        public ByteString getTypeHashBytes() {
            return ByteString.copyFromUtf8(this.typeHash_);
        }

        private void setTypeHash(String value) {
            value.getClass();
            this.typeHash_ = value;
        }

        private void clearTypeHash() {
            this.typeHash_ = getDefaultInstance().getTypeHash();
        }

        private void setTypeHashBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.typeHash_ = value.toStringUtf8();
        }

        @Override
        public String getDomainSeparatorHash() {
            return this.domainSeparatorHash_;
        }

        @Override
        public ByteString getDomainSeparatorHashBytes() {
            return ByteString.copyFromUtf8(this.domainSeparatorHash_);
        }

        private void setDomainSeparatorHash(String value) {
            value.getClass();
            this.domainSeparatorHash_ = value;
        }

        private void clearDomainSeparatorHash() {
            this.domainSeparatorHash_ = getDefaultInstance().getDomainSeparatorHash();
        }

        private void setDomainSeparatorHashBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.domainSeparatorHash_ = value.toStringUtf8();
        }

        public static EncodingHashParams parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (EncodingHashParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EncodingHashParams parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EncodingHashParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EncodingHashParams parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (EncodingHashParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EncodingHashParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EncodingHashParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EncodingHashParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (EncodingHashParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EncodingHashParams parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EncodingHashParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static EncodingHashParams parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (EncodingHashParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EncodingHashParams parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EncodingHashParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EncodingHashParams parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (EncodingHashParams) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static EncodingHashParams parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EncodingHashParams) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EncodingHashParams parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (EncodingHashParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EncodingHashParams parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (EncodingHashParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(EncodingHashParams prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static void setChainIdOf(EncodingHashParams encodingHashParams, ByteString byteString) {
            encodingHashParams.setChainId(byteString);
        }

        public static void clearChainIdOf(EncodingHashParams encodingHashParams) {
            encodingHashParams.clearChainId();
        }

        public static void setCodeAddressOf(EncodingHashParams encodingHashParams, String str) {
            encodingHashParams.setCodeAddress(str);
        }

        public static void clearCodeAddressOf(EncodingHashParams encodingHashParams) {
            encodingHashParams.clearCodeAddress();
        }

        public static void setCodeAddressBytesOf(EncodingHashParams encodingHashParams, ByteString byteString) {
            encodingHashParams.setCodeAddressBytes(byteString);
        }

        public static void setCodeNameOf(EncodingHashParams encodingHashParams, String str) {
            encodingHashParams.setCodeName(str);
        }

        public static void clearCodeNameOf(EncodingHashParams encodingHashParams) {
            encodingHashParams.clearCodeName();
        }

        public static void setCodeNameBytesOf(EncodingHashParams encodingHashParams, ByteString byteString) {
            encodingHashParams.setCodeNameBytes(byteString);
        }

        public static void setCodeVersionOf(EncodingHashParams encodingHashParams, String str) {
            encodingHashParams.setCodeVersion(str);
        }

        public static void clearCodeVersionOf(EncodingHashParams encodingHashParams) {
            encodingHashParams.clearCodeVersion();
        }

        public static void setCodeVersionBytesOf(EncodingHashParams encodingHashParams, ByteString byteString) {
            encodingHashParams.setCodeVersionBytes(byteString);
        }

        public static void setTypeHashOf(EncodingHashParams encodingHashParams, String str) {
            encodingHashParams.setTypeHash(str);
        }

        public static void clearTypeHashOf(EncodingHashParams encodingHashParams) {
            encodingHashParams.clearTypeHash();
        }

        public static void setTypeHashBytesOf(EncodingHashParams encodingHashParams, ByteString byteString) {
            encodingHashParams.setTypeHashBytes(byteString);
        }

        public static void setDomainSeparatorHashOf(EncodingHashParams encodingHashParams, String str) {
            encodingHashParams.setDomainSeparatorHash(str);
        }

        public static void clearDomainSeparatorHashOf(EncodingHashParams encodingHashParams) {
            encodingHashParams.clearDomainSeparatorHash();
        }

        public static void setDomainSeparatorHashBytesOf(EncodingHashParams encodingHashParams, ByteString byteString) {
            encodingHashParams.setDomainSeparatorHashBytes(byteString);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EncodingHashParams, Builder> implements EncodingHashParamsOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(EncodingHashParams.defaultInstance());
            }

            @Override
            public ByteString getChainId() {
                return ((EncodingHashParams) this.instance).getChainId();
            }

            public Builder setChainId(ByteString value) {
                copyOnWrite();
                EncodingHashParams.setChainIdOf((EncodingHashParams) this.instance, value);
                return this;
            }

            public Builder clearChainId() {
                copyOnWrite();
                EncodingHashParams.clearChainIdOf((EncodingHashParams) this.instance);
                return this;
            }

            @Override
            public String getCodeAddress() {
                return ((EncodingHashParams) this.instance).getCodeAddress();
            }

            @Override
            public ByteString getCodeAddressBytes() {
                return ((EncodingHashParams) this.instance).getCodeAddressBytes();
            }

            public Builder setCodeAddress(String value) {
                copyOnWrite();
                EncodingHashParams.setCodeAddressOf((EncodingHashParams) this.instance, value);
                return this;
            }

            public Builder clearCodeAddress() {
                copyOnWrite();
                EncodingHashParams.clearCodeAddressOf((EncodingHashParams) this.instance);
                return this;
            }

            public Builder setCodeAddressBytes(ByteString value) {
                copyOnWrite();
                EncodingHashParams.setCodeAddressBytesOf((EncodingHashParams) this.instance, value);
                return this;
            }

            @Override
            public String getCodeName() {
                return ((EncodingHashParams) this.instance).getCodeName();
            }

            @Override
            public ByteString getCodeNameBytes() {
                return ((EncodingHashParams) this.instance).getCodeNameBytes();
            }

            public Builder setCodeName(String value) {
                copyOnWrite();
                EncodingHashParams.setCodeNameOf((EncodingHashParams) this.instance, value);
                return this;
            }

            public Builder clearCodeName() {
                copyOnWrite();
                EncodingHashParams.clearCodeNameOf((EncodingHashParams) this.instance);
                return this;
            }

            public Builder setCodeNameBytes(ByteString value) {
                copyOnWrite();
                EncodingHashParams.setCodeNameBytesOf((EncodingHashParams) this.instance, value);
                return this;
            }

            @Override
            public String getCodeVersion() {
                return ((EncodingHashParams) this.instance).getCodeVersion();
            }

            @Override
            public ByteString getCodeVersionBytes() {
                return ((EncodingHashParams) this.instance).getCodeVersionBytes();
            }

            public Builder setCodeVersion(String value) {
                copyOnWrite();
                EncodingHashParams.setCodeVersionOf((EncodingHashParams) this.instance, value);
                return this;
            }

            public Builder clearCodeVersion() {
                copyOnWrite();
                EncodingHashParams.clearCodeVersionOf((EncodingHashParams) this.instance);
                return this;
            }

            public Builder setCodeVersionBytes(ByteString value) {
                copyOnWrite();
                EncodingHashParams.setCodeVersionBytesOf((EncodingHashParams) this.instance, value);
                return this;
            }

            @Override
            public String getTypeHash() {
                return ((EncodingHashParams) this.instance).getTypeHash();
            }

            @Override
            public ByteString getTypeHashBytes() {
                return ((EncodingHashParams) this.instance).getTypeHashBytes();
            }

            public Builder setTypeHash(String value) {
                copyOnWrite();
                EncodingHashParams.setTypeHashOf((EncodingHashParams) this.instance, value);
                return this;
            }

            public Builder clearTypeHash() {
                copyOnWrite();
                EncodingHashParams.clearTypeHashOf((EncodingHashParams) this.instance);
                return this;
            }

            public Builder setTypeHashBytes(ByteString value) {
                copyOnWrite();
                EncodingHashParams.setTypeHashBytesOf((EncodingHashParams) this.instance, value);
                return this;
            }

            @Override
            public String getDomainSeparatorHash() {
                return ((EncodingHashParams) this.instance).getDomainSeparatorHash();
            }

            @Override
            public ByteString getDomainSeparatorHashBytes() {
                return ((EncodingHashParams) this.instance).getDomainSeparatorHashBytes();
            }

            public Builder setDomainSeparatorHash(String value) {
                copyOnWrite();
                EncodingHashParams.setDomainSeparatorHashOf((EncodingHashParams) this.instance, value);
                return this;
            }

            public Builder clearDomainSeparatorHash() {
                copyOnWrite();
                EncodingHashParams.clearDomainSeparatorHashOf((EncodingHashParams) this.instance);
                return this;
            }

            public Builder setDomainSeparatorHashBytes(ByteString value) {
                copyOnWrite();
                EncodingHashParams.setDomainSeparatorHashBytesOf((EncodingHashParams) this.instance, value);
                return this;
            }
        }
    }

    public static final class ExecuteWithSignatureInput extends GeneratedMessageLite<ExecuteWithSignatureInput, ExecuteWithSignatureInput.Builder> implements ExecuteWithSignatureInputOrBuilder {
        public static final int EXECUTIONS_FIELD_NUMBER = 1;
        public static final int PRIVATE_KEY_FIELD_NUMBER = 2;
        public static final int NONCE_FIELD_NUMBER = 3;
        public static final int ENCODING_HASH_PARAMS_FIELD_NUMBER = 4;
        private static volatile Parser<ExecuteWithSignatureInput> PARSER;
        private static final ExecuteWithSignatureInput DEFAULT_INSTANCE;
        private Internal.ProtobufList<Execution> executions_ = emptyProtobufList();
        private ByteString privateKey_;
        private ByteString nonce_;
        private EncodingHashParams encodingHashParams_;

        private ExecuteWithSignatureInput() {
            ByteString byteString = ByteString.EMPTY;
            this.privateKey_ = byteString;
            this.nonce_ = byteString;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Parser<ExecuteWithSignatureInput> parser;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ExecuteWithSignatureInput();
                case NEW_BUILDER:
                    return new Builder(0);
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\u001b\u0002\n\u0003\n\u0004\t", new Object[]{"executions_", Execution.class, "privateKey_", "nonce_", "encodingHashParams_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<ExecuteWithSignatureInput> parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    synchronized (ExecuteWithSignatureInput.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ExecuteWithSignatureInput defaultInstance = new ExecuteWithSignatureInput();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ExecuteWithSignatureInput.class, defaultInstance);
        }

        public static ExecuteWithSignatureInput getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ExecuteWithSignatureInput defaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ExecuteWithSignatureInput> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public List<Execution> getExecutionsList() {
            return this.executions_;
        }

        public List<? extends ExecutionOrBuilder> getExecutionsOrBuilderList() {
            return this.executions_;
        }

        @Override
        public int getExecutionsCount() {
            return this.executions_.size();
        }

        @Override
        public Execution getExecutions(int index) {
            return this.executions_.get(index);
        }

        public ExecutionOrBuilder getExecutionsOrBuilder(int index) {
            return this.executions_.get(index);
        }

        private void ensureExecutionsIsMutable() {
            Internal.ProtobufList<Execution> protobufList = this.executions_;
            if (!protobufList.isModifiable()) {
                this.executions_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setExecutions(int index, Execution value) {
            value.getClass();
            ensureExecutionsIsMutable();
            this.executions_.set(index, value);
        }

        private void addExecutions(Execution value) {
            value.getClass();
            ensureExecutionsIsMutable();
            this.executions_.add(value);
        }

        private void addExecutions(int index, Execution value) {
            value.getClass();
            ensureExecutionsIsMutable();
            this.executions_.add(index, value);
        }

        private void addAllExecutions(Iterable<? extends Execution> values) {
            ensureExecutionsIsMutable();
            AbstractMessageLite.addAll(values, this.executions_);
        }

        private void clearExecutions() {
            this.executions_ = emptyProtobufList();
        }

        private void removeExecutions(int index) {
            ensureExecutionsIsMutable();
            this.executions_.remove(index);
        }

        @Override
        public ByteString getPrivateKey() {
            return this.privateKey_;
        }

        private void setPrivateKey(ByteString value) {
            value.getClass();
            this.privateKey_ = value;
        }

        private void clearPrivateKey() {
            this.privateKey_ = getDefaultInstance().getPrivateKey();
        }

        @Override
        public ByteString getNonce() {
            return this.nonce_;
        }

        private void setNonce(ByteString value) {
            value.getClass();
            this.nonce_ = value;
        }

        private void clearNonce() {
            this.nonce_ = getDefaultInstance().getNonce();
        }

        @Override
        public EncodingHashParams getEncodingHashParams() {
            EncodingHashParams encodingHashParams = this.encodingHashParams_;
            return encodingHashParams == null ? EncodingHashParams.getDefaultInstance() : encodingHashParams;
        }

        private void setEncodingHashParams(EncodingHashParams value) {
            value.getClass();
            this.encodingHashParams_ = value;
        }

        @Override
        public boolean hasEncodingHashParams() {
            return this.encodingHashParams_ != null;
        }

        private void mergeEncodingHashParams(EncodingHashParams value) {
            value.getClass();
            EncodingHashParams encodingHashParams = this.encodingHashParams_;
            if (encodingHashParams == null || encodingHashParams == EncodingHashParams.getDefaultInstance()) {
                this.encodingHashParams_ = value;
            } else {
                this.encodingHashParams_ = (EncodingHashParams) ((EncodingHashParams.Builder) EncodingHashParams.newBuilder(this.encodingHashParams_).mergeFrom(value)).buildPartial();
            }
        }

        private void clearEncodingHashParams() {
            this.encodingHashParams_ = null;
        }

        public static ExecuteWithSignatureInput parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (ExecuteWithSignatureInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExecuteWithSignatureInput parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ExecuteWithSignatureInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExecuteWithSignatureInput parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ExecuteWithSignatureInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExecuteWithSignatureInput parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ExecuteWithSignatureInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExecuteWithSignatureInput parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ExecuteWithSignatureInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ExecuteWithSignatureInput parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ExecuteWithSignatureInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ExecuteWithSignatureInput parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (ExecuteWithSignatureInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExecuteWithSignatureInput parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ExecuteWithSignatureInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExecuteWithSignatureInput parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (ExecuteWithSignatureInput) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ExecuteWithSignatureInput parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ExecuteWithSignatureInput) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ExecuteWithSignatureInput parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return (ExecuteWithSignatureInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ExecuteWithSignatureInput parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ExecuteWithSignatureInput) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ExecuteWithSignatureInput prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static void setExecutionAt(ExecuteWithSignatureInput executeWithSignatureInput, int i, Execution execution) {
            executeWithSignatureInput.setExecutions(i, execution);
        }

        public static void addExecutionTo(ExecuteWithSignatureInput executeWithSignatureInput, Execution execution) {
            executeWithSignatureInput.addExecutions(execution);
        }

        public static void addExecutionAt(ExecuteWithSignatureInput executeWithSignatureInput, int i, Execution execution) {
            executeWithSignatureInput.addExecutions(i, execution);
        }

        public static void addAllExecutionsTo(ExecuteWithSignatureInput executeWithSignatureInput, Iterable iterable) {
            executeWithSignatureInput.addAllExecutions(iterable);
        }

        public static void clearExecutionsOf(ExecuteWithSignatureInput executeWithSignatureInput) {
            executeWithSignatureInput.clearExecutions();
        }

        public static void removeExecutionAt(ExecuteWithSignatureInput executeWithSignatureInput, int i) {
            executeWithSignatureInput.removeExecutions(i);
        }

        public static void setPrivateKeyOf(ExecuteWithSignatureInput executeWithSignatureInput, ByteString byteString) {
            executeWithSignatureInput.setPrivateKey(byteString);
        }

        public static void clearPrivateKeyOf(ExecuteWithSignatureInput executeWithSignatureInput) {
            executeWithSignatureInput.clearPrivateKey();
        }

        public static void setNonceOf(ExecuteWithSignatureInput executeWithSignatureInput, ByteString byteString) {
            executeWithSignatureInput.setNonce(byteString);
        }

        public static void clearNonceOf(ExecuteWithSignatureInput executeWithSignatureInput) {
            executeWithSignatureInput.clearNonce();
        }

        public static void setEncodingHashParamsOf(ExecuteWithSignatureInput executeWithSignatureInput, EncodingHashParams encodingHashParams) {
            executeWithSignatureInput.setEncodingHashParams(encodingHashParams);
        }

        public static void mergeEncodingHashParamsInto(ExecuteWithSignatureInput executeWithSignatureInput, EncodingHashParams encodingHashParams) {
            executeWithSignatureInput.mergeEncodingHashParams(encodingHashParams);
        }

        public static void clearEncodingHashParamsOf(ExecuteWithSignatureInput executeWithSignatureInput) {
            executeWithSignatureInput.clearEncodingHashParams();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ExecuteWithSignatureInput, Builder> implements ExecuteWithSignatureInputOrBuilder {
            public Builder(int unused) {
                this();
            }

            private Builder() {
                super(ExecuteWithSignatureInput.defaultInstance());
            }

            @Override
            public List<Execution> getExecutionsList() {
                return Collections.unmodifiableList(((ExecuteWithSignatureInput) this.instance).getExecutionsList());
            }

            @Override
            public int getExecutionsCount() {
                return ((ExecuteWithSignatureInput) this.instance).getExecutionsCount();
            }

            @Override
            public Execution getExecutions(int index) {
                return ((ExecuteWithSignatureInput) this.instance).getExecutions(index);
            }

            public Builder setExecutions(int index, Execution value) {
                copyOnWrite();
                ExecuteWithSignatureInput.setExecutionAt((ExecuteWithSignatureInput) this.instance, index, value);
                return this;
            }

            public Builder setExecutions(int index, Execution.Builder builderForValue) {
                copyOnWrite();
                ExecuteWithSignatureInput.setExecutionAt((ExecuteWithSignatureInput) this.instance, index, (Execution) builderForValue.build());
                return this;
            }

            public Builder addExecutions(Execution value) {
                copyOnWrite();
                ExecuteWithSignatureInput.addExecutionTo((ExecuteWithSignatureInput) this.instance, value);
                return this;
            }

            public Builder addExecutions(int index, Execution value) {
                copyOnWrite();
                ExecuteWithSignatureInput.addExecutionAt((ExecuteWithSignatureInput) this.instance, index, value);
                return this;
            }

            public Builder addExecutions(Execution.Builder builderForValue) {
                copyOnWrite();
                ExecuteWithSignatureInput.addExecutionTo((ExecuteWithSignatureInput) this.instance, (Execution) builderForValue.build());
                return this;
            }

            public Builder addExecutions(int index, Execution.Builder builderForValue) {
                copyOnWrite();
                ExecuteWithSignatureInput.addExecutionAt((ExecuteWithSignatureInput) this.instance, index, (Execution) builderForValue.build());
                return this;
            }

            public Builder addAllExecutions(Iterable<? extends Execution> values) {
                copyOnWrite();
                ExecuteWithSignatureInput.addAllExecutionsTo((ExecuteWithSignatureInput) this.instance, values);
                return this;
            }

            public Builder clearExecutions() {
                copyOnWrite();
                ExecuteWithSignatureInput.clearExecutionsOf((ExecuteWithSignatureInput) this.instance);
                return this;
            }

            public Builder removeExecutions(int index) {
                copyOnWrite();
                ExecuteWithSignatureInput.removeExecutionAt((ExecuteWithSignatureInput) this.instance, index);
                return this;
            }

            @Override
            public ByteString getPrivateKey() {
                return ((ExecuteWithSignatureInput) this.instance).getPrivateKey();
            }

            public Builder setPrivateKey(ByteString value) {
                copyOnWrite();
                ExecuteWithSignatureInput.setPrivateKeyOf((ExecuteWithSignatureInput) this.instance, value);
                return this;
            }

            public Builder clearPrivateKey() {
                copyOnWrite();
                ExecuteWithSignatureInput.clearPrivateKeyOf((ExecuteWithSignatureInput) this.instance);
                return this;
            }

            @Override
            public ByteString getNonce() {
                return ((ExecuteWithSignatureInput) this.instance).getNonce();
            }

            public Builder setNonce(ByteString value) {
                copyOnWrite();
                ExecuteWithSignatureInput.setNonceOf((ExecuteWithSignatureInput) this.instance, value);
                return this;
            }

            public Builder clearNonce() {
                copyOnWrite();
                ExecuteWithSignatureInput.clearNonceOf((ExecuteWithSignatureInput) this.instance);
                return this;
            }

            @Override
            public EncodingHashParams getEncodingHashParams() {
                return ((ExecuteWithSignatureInput) this.instance).getEncodingHashParams();
            }

            public Builder setEncodingHashParams(EncodingHashParams value) {
                copyOnWrite();
                ExecuteWithSignatureInput.setEncodingHashParamsOf((ExecuteWithSignatureInput) this.instance, value);
                return this;
            }

            public Builder setEncodingHashParams(EncodingHashParams.Builder builderForValue) {
                copyOnWrite();
                ExecuteWithSignatureInput.setEncodingHashParamsOf((ExecuteWithSignatureInput) this.instance, (EncodingHashParams) builderForValue.build());
                return this;
            }

            public Builder mergeEncodingHashParams(EncodingHashParams value) {
                copyOnWrite();
                ExecuteWithSignatureInput.mergeEncodingHashParamsInto((ExecuteWithSignatureInput) this.instance, value);
                return this;
            }

            public Builder clearEncodingHashParams() {
                copyOnWrite();
                ExecuteWithSignatureInput.clearEncodingHashParamsOf((ExecuteWithSignatureInput) this.instance);
                return this;
            }

            @Override
            public boolean hasEncodingHashParams() {
                return ((ExecuteWithSignatureInput) this.instance).hasEncodingHashParams();
            }
        }
    }
}
