package wallet.core.jni.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Pactus {
  private Pactus() {
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * <pre>
   * Defines the arguments for signing a transaction.
   * </pre>
   */
  public  static final class SigningInput extends
      GeneratedMessageLite<
      SigningInput, SigningInput.Builder> implements
      SigningInputOrBuilder {
    private SigningInput() {
      privateKey_ = ByteString.EMPTY;
    }
    public static final int PRIVATE_KEY_FIELD_NUMBER = 1;
    private ByteString privateKey_;
    /**
     * <pre>
     * private key
     * </pre>
     *
     * <code>bytes private_key = 1;</code>
     * @return The privateKey.
     */
    @Override
    public ByteString getPrivateKey() {
      return privateKey_;
    }
    /**
     * <pre>
     * private key
     * </pre>
     *
     * <code>bytes private_key = 1;</code>
     * @param value The privateKey to set.
     */
    private void setPrivateKey(ByteString value) {
      value.getClass();

      privateKey_ = value;
    }
    /**
     * <pre>
     * private key
     * </pre>
     *
     * <code>bytes private_key = 1;</code>
     */
    private void clearPrivateKey() {

      privateKey_ = getDefaultInstance().getPrivateKey();
    }

    public static final int TRANSACTION_FIELD_NUMBER = 2;
    private TransactionMessage transaction_;
    /**
     * <pre>
     * transaction message
     * </pre>
     *
     * <code>TransactionMessage transaction = 2;</code>
     */
    @Override
    public boolean hasTransaction() {
      return transaction_ != null;
    }
    /**
     * <pre>
     * transaction message
     * </pre>
     *
     * <code>TransactionMessage transaction = 2;</code>
     */
    @Override
    public TransactionMessage getTransaction() {
      return transaction_ == null ? TransactionMessage.getDefaultInstance() : transaction_;
    }
    /**
     * <pre>
     * transaction message
     * </pre>
     *
     * <code>TransactionMessage transaction = 2;</code>
     */
    private void setTransaction(TransactionMessage value) {
      value.getClass();
  transaction_ = value;
      
      }
    /**
     * <pre>
     * transaction message
     * </pre>
     *
     * <code>TransactionMessage transaction = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTransaction(TransactionMessage value) {
      value.getClass();
  if (transaction_ != null &&
        transaction_ != TransactionMessage.getDefaultInstance()) {
      transaction_ =
        TransactionMessage.newBuilder(transaction_).mergeFrom(value).buildPartial();
    } else {
      transaction_ = value;
    }
    
    }
    /**
     * <pre>
     * transaction message
     * </pre>
     *
     * <code>TransactionMessage transaction = 2;</code>
     */
    private void clearTransaction() {  transaction_ = null;
      
    }

    public static SigningInput parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SigningInput parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SigningInput parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SigningInput parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SigningInput parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SigningInput parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SigningInput parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SigningInput parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SigningInput parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SigningInput parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SigningInput parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SigningInput parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SigningInput prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SigningInput();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "privateKey_",
              "transaction_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\n" +
                "\u0002\t";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SigningInput> parser = PARSER;
          if (parser == null) {
            synchronized (SigningInput.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<SigningInput>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * <pre>
     * Defines the arguments for signing a transaction.
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SigningInput, Builder> implements
        SigningInputOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * private key
       * </pre>
       *
       * <code>bytes private_key = 1;</code>
       * @return The privateKey.
       */
      @Override
      public ByteString getPrivateKey() {
        return instance.getPrivateKey();
      }
      /**
       * <pre>
       * private key
       * </pre>
       *
       * <code>bytes private_key = 1;</code>
       * @param value The privateKey to set.
       * @return This builder for chaining.
       */
      public Builder setPrivateKey(ByteString value) {
        copyOnWrite();
        instance.setPrivateKey(value);
        return this;
      }
      /**
       * <pre>
       * private key
       * </pre>
       *
       * <code>bytes private_key = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPrivateKey() {
        copyOnWrite();
        instance.clearPrivateKey();
        return this;
      }

      /**
       * <pre>
       * transaction message
       * </pre>
       *
       * <code>TransactionMessage transaction = 2;</code>
       */
      @Override
      public boolean hasTransaction() {
        return instance.hasTransaction();
      }
      /**
       * <pre>
       * transaction message
       * </pre>
       *
       * <code>TransactionMessage transaction = 2;</code>
       */
      @Override
      public TransactionMessage getTransaction() {
        return instance.getTransaction();
      }
      /**
       * <pre>
       * transaction message
       * </pre>
       *
       * <code>TransactionMessage transaction = 2;</code>
       */
      public Builder setTransaction(TransactionMessage value) {
        copyOnWrite();
        instance.setTransaction(value);
        return this;
        }
      /**
       * <pre>
       * transaction message
       * </pre>
       *
       * <code>TransactionMessage transaction = 2;</code>
       */
      public Builder setTransaction(
          TransactionMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setTransaction(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * transaction message
       * </pre>
       *
       * <code>TransactionMessage transaction = 2;</code>
       */
      public Builder mergeTransaction(TransactionMessage value) {
        copyOnWrite();
        instance.mergeTransaction(value);
        return this;
      }
      /**
       * <pre>
       * transaction message
       * </pre>
       *
       * <code>TransactionMessage transaction = 2;</code>
       */
      public Builder clearTransaction() {  copyOnWrite();
        instance.clearTransaction();
        return this;
      }

    }

    private static volatile Parser<
        SigningInput> PARSER;

    private static final SigningInput DEFAULT_INSTANCE = new SigningInput();

    static {
      GeneratedMessageLite.registerDefaultInstance(SigningInput.class, DEFAULT_INSTANCE);
    }

    public static SigningInput getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<SigningInput> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SigningInputOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * private key
     * </pre>
     *
     * <code>bytes private_key = 1;</code>
     * @return The privateKey.
     */
    ByteString getPrivateKey();

    /**
     * <pre>
     * transaction message
     * </pre>
     *
     * <code>TransactionMessage transaction = 2;</code>
     */
    boolean hasTransaction();
    /**
     * <pre>
     * transaction message
     * </pre>
     *
     * <code>TransactionMessage transaction = 2;</code>
     */
    TransactionMessage getTransaction();

    @Override
    boolean isInitialized();
  }

  public  static final class SigningOutput extends
      GeneratedMessageLite<
      SigningOutput, SigningOutput.Builder> implements
      SigningOutputOrBuilder {
    private SigningOutput() {
      transactionId_ = ByteString.EMPTY;
      signedTransactionData_ = ByteString.EMPTY;
      signature_ = ByteString.EMPTY;
      errorMessage_ = "";
    }
    public static final int TRANSACTION_ID_FIELD_NUMBER = 1;
    private ByteString transactionId_;
    /**
     * <pre>
     * Transaction ID
     * </pre>
     *
     * <code>bytes transaction_id = 1;</code>
     * @return The transactionId.
     */
    @Override
    public ByteString getTransactionId() {
      return transactionId_;
    }
    /**
     * <pre>
     * Transaction ID
     * </pre>
     *
     * <code>bytes transaction_id = 1;</code>
     * @param value The transactionId to set.
     */
    private void setTransactionId(ByteString value) {
      value.getClass();

      transactionId_ = value;
    }
    /**
     * <pre>
     * Transaction ID
     * </pre>
     *
     * <code>bytes transaction_id = 1;</code>
     */
    private void clearTransactionId() {

      transactionId_ = getDefaultInstance().getTransactionId();
    }

    public static final int SIGNED_TRANSACTION_DATA_FIELD_NUMBER = 2;
    private ByteString signedTransactionData_;
    /**
     * <pre>
     * Signed transaction in binary format
     * </pre>
     *
     * <code>bytes signed_transaction_data = 2;</code>
     * @return The signedTransactionData.
     */
    @Override
    public ByteString getSignedTransactionData() {
      return signedTransactionData_;
    }
    /**
     * <pre>
     * Signed transaction in binary format
     * </pre>
     *
     * <code>bytes signed_transaction_data = 2;</code>
     * @param value The signedTransactionData to set.
     */
    private void setSignedTransactionData(ByteString value) {
      value.getClass();

      signedTransactionData_ = value;
    }
    /**
     * <pre>
     * Signed transaction in binary format
     * </pre>
     *
     * <code>bytes signed_transaction_data = 2;</code>
     */
    private void clearSignedTransactionData() {

      signedTransactionData_ = getDefaultInstance().getSignedTransactionData();
    }

    public static final int SIGNATURE_FIELD_NUMBER = 3;
    private ByteString signature_;
    /**
     * <pre>
     * transaction signature
     * </pre>
     *
     * <code>bytes signature = 3;</code>
     * @return The signature.
     */
    @Override
    public ByteString getSignature() {
      return signature_;
    }
    /**
     * <pre>
     * transaction signature
     * </pre>
     *
     * <code>bytes signature = 3;</code>
     * @param value The signature to set.
     */
    private void setSignature(ByteString value) {
      value.getClass();

      signature_ = value;
    }
    /**
     * <pre>
     * transaction signature
     * </pre>
     *
     * <code>bytes signature = 3;</code>
     */
    private void clearSignature() {

      signature_ = getDefaultInstance().getSignature();
    }

    public static final int ERROR_FIELD_NUMBER = 4;
    private int error_;
    /**
     * <pre>
     * Signing error
     * </pre>
     *
     * <code>SigningError error = 4;</code>
     * @return The enum numeric value on the wire for error.
     */
    @Override
    public int getErrorValue() {
      return error_;
    }
    /**
     * <pre>
     * Signing error
     * </pre>
     *
     * <code>SigningError error = 4;</code>
     * @return The error.
     */
    @Override
    public Common.SigningError getError() {
      Common.SigningError result = Common.SigningError.forNumber(error_);
      return result == null ? Common.SigningError.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * Signing error
     * </pre>
     *
     * <code>SigningError error = 4;</code>
     * @param value The enum numeric value on the wire for error to set.
     */
    private void setErrorValue(int value) {
        error_ = value;
    }
    /**
     * <pre>
     * Signing error
     * </pre>
     *
     * <code>SigningError error = 4;</code>
     * @param value The error to set.
     */
    private void setError(Common.SigningError value) {
      error_ = value.getNumber();
        
    }
    /**
     * <pre>
     * Signing error
     * </pre>
     *
     * <code>SigningError error = 4;</code>
     */
    private void clearError() {
      
      error_ = 0;
    }

    public static final int ERROR_MESSAGE_FIELD_NUMBER = 5;
    private String errorMessage_;
    /**
     * <pre>
     * Error details
     * </pre>
     *
     * <code>string error_message = 5;</code>
     * @return The errorMessage.
     */
    @Override
    public String getErrorMessage() {
      return errorMessage_;
    }
    /**
     * <pre>
     * Error details
     * </pre>
     *
     * <code>string error_message = 5;</code>
     * @return The bytes for errorMessage.
     */
    @Override
    public ByteString getErrorMessageBytes() {
      return ByteString.copyFromUtf8(errorMessage_);
    }
    /**
     * <pre>
     * Error details
     * </pre>
     *
     * <code>string error_message = 5;</code>
     * @param value The errorMessage to set.
     */
    private void setErrorMessage(
        String value) {
      value.getClass();

      errorMessage_ = value;
    }
    /**
     * <pre>
     * Error details
     * </pre>
     *
     * <code>string error_message = 5;</code>
     */
    private void clearErrorMessage() {

      errorMessage_ = getDefaultInstance().getErrorMessage();
    }
    /**
     * <pre>
     * Error details
     * </pre>
     *
     * <code>string error_message = 5;</code>
     * @param value The bytes for errorMessage to set.
     */
    private void setErrorMessageBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      errorMessage_ = value.toStringUtf8();

    }

    public static SigningOutput parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SigningOutput parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SigningOutput parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SigningOutput parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SigningOutput parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static SigningOutput parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SigningOutput parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SigningOutput parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SigningOutput parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SigningOutput parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SigningOutput parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static SigningOutput parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SigningOutput prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SigningOutput();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "transactionId_",
              "signedTransactionData_",
              "signature_",
              "error_",
              "errorMessage_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\n" +
                "\u0002\n\u0003\n\u0004\f\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<SigningOutput> parser = PARSER;
          if (parser == null) {
            synchronized (SigningOutput.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<SigningOutput>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SigningOutput, Builder> implements
        SigningOutputOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Transaction ID
       * </pre>
       *
       * <code>bytes transaction_id = 1;</code>
       * @return The transactionId.
       */
      @Override
      public ByteString getTransactionId() {
        return instance.getTransactionId();
      }
      /**
       * <pre>
       * Transaction ID
       * </pre>
       *
       * <code>bytes transaction_id = 1;</code>
       * @param value The transactionId to set.
       * @return This builder for chaining.
       */
      public Builder setTransactionId(ByteString value) {
        copyOnWrite();
        instance.setTransactionId(value);
        return this;
      }
      /**
       * <pre>
       * Transaction ID
       * </pre>
       *
       * <code>bytes transaction_id = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearTransactionId() {
        copyOnWrite();
        instance.clearTransactionId();
        return this;
      }

      /**
       * <pre>
       * Signed transaction in binary format
       * </pre>
       *
       * <code>bytes signed_transaction_data = 2;</code>
       * @return The signedTransactionData.
       */
      @Override
      public ByteString getSignedTransactionData() {
        return instance.getSignedTransactionData();
      }
      /**
       * <pre>
       * Signed transaction in binary format
       * </pre>
       *
       * <code>bytes signed_transaction_data = 2;</code>
       * @param value The signedTransactionData to set.
       * @return This builder for chaining.
       */
      public Builder setSignedTransactionData(ByteString value) {
        copyOnWrite();
        instance.setSignedTransactionData(value);
        return this;
      }
      /**
       * <pre>
       * Signed transaction in binary format
       * </pre>
       *
       * <code>bytes signed_transaction_data = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSignedTransactionData() {
        copyOnWrite();
        instance.clearSignedTransactionData();
        return this;
      }

      /**
       * <pre>
       * transaction signature
       * </pre>
       *
       * <code>bytes signature = 3;</code>
       * @return The signature.
       */
      @Override
      public ByteString getSignature() {
        return instance.getSignature();
      }
      /**
       * <pre>
       * transaction signature
       * </pre>
       *
       * <code>bytes signature = 3;</code>
       * @param value The signature to set.
       * @return This builder for chaining.
       */
      public Builder setSignature(ByteString value) {
        copyOnWrite();
        instance.setSignature(value);
        return this;
      }
      /**
       * <pre>
       * transaction signature
       * </pre>
       *
       * <code>bytes signature = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearSignature() {
        copyOnWrite();
        instance.clearSignature();
        return this;
      }

      /**
       * <pre>
       * Signing error
       * </pre>
       *
       * <code>SigningError error = 4;</code>
       * @return The enum numeric value on the wire for error.
       */
        @Override
        public int getErrorValue() {
        return instance.getErrorValue();
      }
      /**
       * <pre>
       * Signing error
       * </pre>
       *
       * <code>SigningError error = 4;</code>
       * @param value The enum numeric value on the wire for error to set.
       * @return This builder for chaining.
       */
      public Builder setErrorValue(int value) {
        copyOnWrite();
        instance.setErrorValue(value);
        return this;
      }
      /**
       * <pre>
       * Signing error
       * </pre>
       *
       * <code>SigningError error = 4;</code>
       * @return The error.
       */
      @Override
      public Common.SigningError getError() {
        return instance.getError();
      }
      /**
       * <pre>
       * Signing error
       * </pre>
       *
       * <code>SigningError error = 4;</code>
       * @param value The error to set.
       * @return This builder for chaining.
       */
      public Builder setError(Common.SigningError value) {
        copyOnWrite();
        instance.setError(value);
        return this;
      }
      /**
       * <pre>
       * Signing error
       * </pre>
       *
       * <code>SigningError error = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearError() {
        copyOnWrite();
        instance.clearError();
        return this;
      }

      /**
       * <pre>
       * Error details
       * </pre>
       *
       * <code>string error_message = 5;</code>
       * @return The errorMessage.
       */
      @Override
      public String getErrorMessage() {
        return instance.getErrorMessage();
      }
      /**
       * <pre>
       * Error details
       * </pre>
       *
       * <code>string error_message = 5;</code>
       * @return The bytes for errorMessage.
       */
      @Override
      public ByteString
          getErrorMessageBytes() {
        return instance.getErrorMessageBytes();
      }
      /**
       * <pre>
       * Error details
       * </pre>
       *
       * <code>string error_message = 5;</code>
       * @param value The errorMessage to set.
       * @return This builder for chaining.
       */
      public Builder setErrorMessage(
          String value) {
        copyOnWrite();
        instance.setErrorMessage(value);
        return this;
      }
      /**
       * <pre>
       * Error details
       * </pre>
       *
       * <code>string error_message = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearErrorMessage() {
        copyOnWrite();
        instance.clearErrorMessage();
        return this;
      }
      /**
       * <pre>
       * Error details
       * </pre>
       *
       * <code>string error_message = 5;</code>
       * @param value The bytes for errorMessage to set.
       * @return This builder for chaining.
       */
      public Builder setErrorMessageBytes(
          ByteString value) {
        copyOnWrite();
        instance.setErrorMessageBytes(value);
        return this;
      }

    }

    private static volatile Parser<
        SigningOutput> PARSER;

    private static final SigningOutput DEFAULT_INSTANCE = new SigningOutput();

    static {
      GeneratedMessageLite.registerDefaultInstance(SigningOutput.class, DEFAULT_INSTANCE);
    }

    public static SigningOutput getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<SigningOutput> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SigningOutputOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * Transaction ID
     * </pre>
     *
     * <code>bytes transaction_id = 1;</code>
     * @return The transactionId.
     */
    ByteString getTransactionId();

    /**
     * <pre>
     * Signed transaction in binary format
     * </pre>
     *
     * <code>bytes signed_transaction_data = 2;</code>
     * @return The signedTransactionData.
     */
    ByteString getSignedTransactionData();

    /**
     * <pre>
     * transaction signature
     * </pre>
     *
     * <code>bytes signature = 3;</code>
     * @return The signature.
     */
    ByteString getSignature();

    /**
     * <pre>
     * Signing error
     * </pre>
     *
     * <code>SigningError error = 4;</code>
     * @return The enum numeric value on the wire for error.
     */
    int getErrorValue();
    /**
     * <pre>
     * Signing error
     * </pre>
     *
     * <code>SigningError error = 4;</code>
     * @return The error.
     */
    Common.SigningError getError();

    /**
     * <pre>
     * Error details
     * </pre>
     *
     * <code>string error_message = 5;</code>
     * @return The errorMessage.
     */
    String getErrorMessage();
    /**
     * <pre>
     * Error details
     * </pre>
     *
     * <code>string error_message = 5;</code>
     * @return The bytes for errorMessage.
     */
    ByteString
        getErrorMessageBytes();

    @Override
    boolean isInitialized();
  }

  /**
   * <pre>
   * Contains information to create a transaction message for the Pactus
   * blockchain.
   * </pre>
   */
  public  static final class TransactionMessage extends
      GeneratedMessageLite<
      TransactionMessage, TransactionMessage.Builder> implements
      TransactionMessageOrBuilder {
    private TransactionMessage() {
      memo_ = "";
    }
    private int payloadCase_ = 0;
    private Object payload_;
    public enum PayloadCase {
      TRANSFER(10),
      BOND(11),
      PAYLOAD_NOT_SET(0);
      private final int value;
      private PayloadCase(int value) {
        this.value = value;
            }
      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PayloadCase valueOf(int value) {
        return forNumber(value);
      }

      public static PayloadCase forNumber(int value) {
        switch (value) {
          case 10: return TRANSFER;
          case 11: return BOND;
          case 0: return PAYLOAD_NOT_SET;
          default: return null;
        }
      }
      public int getNumber() {
        return this.value;
      }
    };

        @Override
    public PayloadCase
        getPayloadCase() {
      return PayloadCase.forNumber(
          payloadCase_);
    }

    private void clearPayload() {
      payloadCase_ = 0;
      payload_ = null;
    }

    public static final int LOCK_TIME_FIELD_NUMBER = 1;
    private int lockTime_;
    /**
     * <code>uint32 lock_time = 1;</code>
     * @return The lockTime.
     */
    @Override
    public int getLockTime() {
      return lockTime_;
    }
    /**
     * <code>uint32 lock_time = 1;</code>
     * @param value The lockTime to set.
     */
    private void setLockTime(int value) {
      
      lockTime_ = value;
    }
    /**
     * <code>uint32 lock_time = 1;</code>
     */
    private void clearLockTime() {
      
      lockTime_ = 0;
    }

    public static final int FEE_FIELD_NUMBER = 2;
    private long fee_;
    /**
     * <pre>
     * Transaction fee.
     * </pre>
     *
     * <code>int64 fee = 2;</code>
     * @return The fee.
     */
    @Override
    public long getFee() {
      return fee_;
    }
    /**
     * <pre>
     * Transaction fee.
     * </pre>
     *
     * <code>int64 fee = 2;</code>
     * @param value The fee to set.
     */
    private void setFee(long value) {
      
      fee_ = value;
    }
    /**
     * <pre>
     * Transaction fee.
     * </pre>
     *
     * <code>int64 fee = 2;</code>
     */
    private void clearFee() {
      
      fee_ = 0L;
    }

    public static final int MEMO_FIELD_NUMBER = 3;
    private String memo_;
    /**
     * <pre>
     * Memo.
     * </pre>
     *
     * <code>string memo = 3;</code>
     * @return The memo.
     */
    @Override
    public String getMemo() {
      return memo_;
    }
    /**
     * <pre>
     * Memo.
     * </pre>
     *
     * <code>string memo = 3;</code>
     * @return The bytes for memo.
     */
    @Override
    public ByteString getMemoBytes() {
      return ByteString.copyFromUtf8(memo_);
    }
    /**
     * <pre>
     * Memo.
     * </pre>
     *
     * <code>string memo = 3;</code>
     * @param value The memo to set.
     */
    private void setMemo(
        String value) {
      value.getClass();

      memo_ = value;
    }
    /**
     * <pre>
     * Memo.
     * </pre>
     *
     * <code>string memo = 3;</code>
     */
    private void clearMemo() {

      memo_ = getDefaultInstance().getMemo();
    }
    /**
     * <pre>
     * Memo.
     * </pre>
     *
     * <code>string memo = 3;</code>
     * @param value The bytes for memo to set.
     */
    private void setMemoBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      memo_ = value.toStringUtf8();

    }

    public static final int TRANSFER_FIELD_NUMBER = 10;
    /**
     * <pre>
     * Transfer.
     * </pre>
     *
     * <code>TransferPayload transfer = 10;</code>
     */
    @Override
    public boolean hasTransfer() {
      return payloadCase_ == 10;
    }
    /**
     * <pre>
     * Transfer.
     * </pre>
     *
     * <code>TransferPayload transfer = 10;</code>
     */
    @Override
    public TransferPayload getTransfer() {
      if (payloadCase_ == 10) {
         return (TransferPayload) payload_;
      }
      return TransferPayload.getDefaultInstance();
    }
    /**
     * <pre>
     * Transfer.
     * </pre>
     *
     * <code>TransferPayload transfer = 10;</code>
     */
    private void setTransfer(TransferPayload value) {
      value.getClass();
  payload_ = value;
      payloadCase_ = 10;
    }
    /**
     * <pre>
     * Transfer.
     * </pre>
     *
     * <code>TransferPayload transfer = 10;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTransfer(TransferPayload value) {
      value.getClass();
  if (payloadCase_ == 10
          && payload_ != TransferPayload.getDefaultInstance()) {
        payload_ = TransferPayload.newBuilder((TransferPayload) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 10;
    }
    private void clearTransfer() {
      if (payloadCase_ == 10) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static final int BOND_FIELD_NUMBER = 11;
    /**
     * <pre>
     * Bond.
     * </pre>
     *
     * <code>BondPayload bond = 11;</code>
     */
    @Override
    public boolean hasBond() {
      return payloadCase_ == 11;
    }
    /**
     * <pre>
     * Bond.
     * </pre>
     *
     * <code>BondPayload bond = 11;</code>
     */
    @Override
    public BondPayload getBond() {
      if (payloadCase_ == 11) {
         return (BondPayload) payload_;
      }
      return BondPayload.getDefaultInstance();
    }
    /**
     * <pre>
     * Bond.
     * </pre>
     *
     * <code>BondPayload bond = 11;</code>
     */
    private void setBond(BondPayload value) {
      value.getClass();
  payload_ = value;
      payloadCase_ = 11;
    }
    /**
     * <pre>
     * Bond.
     * </pre>
     *
     * <code>BondPayload bond = 11;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeBond(BondPayload value) {
      value.getClass();
  if (payloadCase_ == 11
          && payload_ != BondPayload.getDefaultInstance()) {
        payload_ = BondPayload.newBuilder((BondPayload) payload_)
            .mergeFrom(value).buildPartial();
      } else {
        payload_ = value;
      }
      payloadCase_ = 11;
    }
    private void clearBond() {
      if (payloadCase_ == 11) {
        payloadCase_ = 0;
        payload_ = null;
      }
    }

    public static TransactionMessage parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TransactionMessage parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransactionMessage parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TransactionMessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransactionMessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TransactionMessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransactionMessage parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TransactionMessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransactionMessage parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TransactionMessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransactionMessage parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TransactionMessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TransactionMessage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TransactionMessage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "payload_",
              "payloadCase_",
              "lockTime_",
              "fee_",
              "memo_",
              TransferPayload.class,
              BondPayload.class,
            };
            String info =
                "\u0000\u0005\u0001\u0000\u0001\u000b\u0005\u0000\u0000\u0000\u0001\u000b" +
                "\u0002\u0002\u0003\u0208\n<\u0000\u000b<\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TransactionMessage> parser = PARSER;
          if (parser == null) {
            synchronized (TransactionMessage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<TransactionMessage>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * <pre>
     * Contains information to create a transaction message for the Pactus
     * blockchain.
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TransactionMessage, Builder> implements
        TransactionMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public TransactionMessage.PayloadCase
          getPayloadCase() {
        return instance.getPayloadCase();
      }

      public Builder clearPayload() {
        copyOnWrite();
        instance.clearPayload();
        return this;
      }


      /**
       * <code>uint32 lock_time = 1;</code>
       * @return The lockTime.
       */
      @Override
      public int getLockTime() {
        return instance.getLockTime();
      }
      /**
       * <code>uint32 lock_time = 1;</code>
       * @param value The lockTime to set.
       * @return This builder for chaining.
       */
      public Builder setLockTime(int value) {
        copyOnWrite();
        instance.setLockTime(value);
        return this;
      }
      /**
       * <code>uint32 lock_time = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLockTime() {
        copyOnWrite();
        instance.clearLockTime();
        return this;
      }

      /**
       * <pre>
       * Transaction fee.
       * </pre>
       *
       * <code>int64 fee = 2;</code>
       * @return The fee.
       */
      @Override
      public long getFee() {
        return instance.getFee();
      }
      /**
       * <pre>
       * Transaction fee.
       * </pre>
       *
       * <code>int64 fee = 2;</code>
       * @param value The fee to set.
       * @return This builder for chaining.
       */
      public Builder setFee(long value) {
        copyOnWrite();
        instance.setFee(value);
        return this;
      }
      /**
       * <pre>
       * Transaction fee.
       * </pre>
       *
       * <code>int64 fee = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFee() {
        copyOnWrite();
        instance.clearFee();
        return this;
      }

      /**
       * <pre>
       * Memo.
       * </pre>
       *
       * <code>string memo = 3;</code>
       * @return The memo.
       */
      @Override
      public String getMemo() {
        return instance.getMemo();
      }
      /**
       * <pre>
       * Memo.
       * </pre>
       *
       * <code>string memo = 3;</code>
       * @return The bytes for memo.
       */
      @Override
      public ByteString
          getMemoBytes() {
        return instance.getMemoBytes();
      }
      /**
       * <pre>
       * Memo.
       * </pre>
       *
       * <code>string memo = 3;</code>
       * @param value The memo to set.
       * @return This builder for chaining.
       */
      public Builder setMemo(
          String value) {
        copyOnWrite();
        instance.setMemo(value);
        return this;
      }
      /**
       * <pre>
       * Memo.
       * </pre>
       *
       * <code>string memo = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMemo() {
        copyOnWrite();
        instance.clearMemo();
        return this;
      }
      /**
       * <pre>
       * Memo.
       * </pre>
       *
       * <code>string memo = 3;</code>
       * @param value The bytes for memo to set.
       * @return This builder for chaining.
       */
      public Builder setMemoBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMemoBytes(value);
        return this;
      }

      /**
       * <pre>
       * Transfer.
       * </pre>
       *
       * <code>TransferPayload transfer = 10;</code>
       */
      @Override
      public boolean hasTransfer() {
        return instance.hasTransfer();
      }
      /**
       * <pre>
       * Transfer.
       * </pre>
       *
       * <code>TransferPayload transfer = 10;</code>
       */
      @Override
      public TransferPayload getTransfer() {
        return instance.getTransfer();
      }
      /**
       * <pre>
       * Transfer.
       * </pre>
       *
       * <code>TransferPayload transfer = 10;</code>
       */
      public Builder setTransfer(TransferPayload value) {
        copyOnWrite();
        instance.setTransfer(value);
        return this;
        }
      /**
       * <pre>
       * Transfer.
       * </pre>
       *
       * <code>TransferPayload transfer = 10;</code>
       */
      public Builder setTransfer(
          TransferPayload.Builder builderForValue) {
        copyOnWrite();
        instance.setTransfer(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Transfer.
       * </pre>
       *
       * <code>TransferPayload transfer = 10;</code>
       */
      public Builder mergeTransfer(TransferPayload value) {
        copyOnWrite();
        instance.mergeTransfer(value);
        return this;
      }
      /**
       * <pre>
       * Transfer.
       * </pre>
       *
       * <code>TransferPayload transfer = 10;</code>
       */
      public Builder clearTransfer() {
        copyOnWrite();
        instance.clearTransfer();
        return this;
      }

      /**
       * <pre>
       * Bond.
       * </pre>
       *
       * <code>BondPayload bond = 11;</code>
       */
      @Override
      public boolean hasBond() {
        return instance.hasBond();
      }
      /**
       * <pre>
       * Bond.
       * </pre>
       *
       * <code>BondPayload bond = 11;</code>
       */
      @Override
      public BondPayload getBond() {
        return instance.getBond();
      }
      /**
       * <pre>
       * Bond.
       * </pre>
       *
       * <code>BondPayload bond = 11;</code>
       */
      public Builder setBond(BondPayload value) {
        copyOnWrite();
        instance.setBond(value);
        return this;
        }
      /**
       * <pre>
       * Bond.
       * </pre>
       *
       * <code>BondPayload bond = 11;</code>
       */
      public Builder setBond(
          BondPayload.Builder builderForValue) {
        copyOnWrite();
        instance.setBond(builderForValue.build());
        return this;
      }
      /**
       * <pre>
       * Bond.
       * </pre>
       *
       * <code>BondPayload bond = 11;</code>
       */
      public Builder mergeBond(BondPayload value) {
        copyOnWrite();
        instance.mergeBond(value);
        return this;
      }
      /**
       * <pre>
       * Bond.
       * </pre>
       *
       * <code>BondPayload bond = 11;</code>
       */
      public Builder clearBond() {
        copyOnWrite();
        instance.clearBond();
        return this;
      }

    }

    private static volatile Parser<
        TransactionMessage> PARSER;

    private static final TransactionMessage DEFAULT_INSTANCE = new TransactionMessage();

    static {
      GeneratedMessageLite.registerDefaultInstance(TransactionMessage.class, DEFAULT_INSTANCE);
    }

    public static TransactionMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<TransactionMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TransactionMessageOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>uint32 lock_time = 1;</code>
     * @return The lockTime.
     */
    int getLockTime();

    /**
     * <pre>
     * Transaction fee.
     * </pre>
     *
     * <code>int64 fee = 2;</code>
     * @return The fee.
     */
    long getFee();

    /**
     * <pre>
     * Memo.
     * </pre>
     *
     * <code>string memo = 3;</code>
     * @return The memo.
     */
    String getMemo();
    /**
     * <pre>
     * Memo.
     * </pre>
     *
     * <code>string memo = 3;</code>
     * @return The bytes for memo.
     */
    ByteString
        getMemoBytes();

    /**
     * <pre>
     * Transfer.
     * </pre>
     *
     * <code>TransferPayload transfer = 10;</code>
     */
    boolean hasTransfer();
    /**
     * <pre>
     * Transfer.
     * </pre>
     *
     * <code>TransferPayload transfer = 10;</code>
     */
    TransferPayload getTransfer();

    /**
     * <pre>
     * Bond.
     * </pre>
     *
     * <code>BondPayload bond = 11;</code>
     */
    boolean hasBond();
    /**
     * <pre>
     * Bond.
     * </pre>
     *
     * <code>BondPayload bond = 11;</code>
     */
    BondPayload getBond();

    public TransactionMessage.PayloadCase getPayloadCase();

    @Override
    boolean isInitialized();
  }

  /**
   * <pre>
   * Bond.
   * </pre>
   */
  public  static final class BondPayload extends
      GeneratedMessageLite<
      BondPayload, BondPayload.Builder> implements
      BondPayloadOrBuilder {
    private BondPayload() {
      sender_ = "";
      receiver_ = "";
      publicKey_ = "";
    }
    public static final int SENDER_FIELD_NUMBER = 1;
    private String sender_;
    /**
     * <pre>
     * Sender's address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     * @return The sender.
     */
    @Override
    public String getSender() {
      return sender_;
    }
    /**
     * <pre>
     * Sender's address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     * @return The bytes for sender.
     */
    @Override
    public ByteString getSenderBytes() {
      return ByteString.copyFromUtf8(sender_);
    }
    /**
     * <pre>
     * Sender's address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     * @param value The sender to set.
     */
    private void setSender(
        String value) {
      value.getClass();

      sender_ = value;
    }
    /**
     * <pre>
     * Sender's address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     */
    private void clearSender() {

      sender_ = getDefaultInstance().getSender();
    }
    /**
     * <pre>
     * Sender's address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     * @param value The bytes for sender to set.
     */
    private void setSenderBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      sender_ = value.toStringUtf8();

    }

    public static final int RECEIVER_FIELD_NUMBER = 2;
    private String receiver_;
    /**
     * <pre>
     * Receiver's address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     * @return The receiver.
     */
    @Override
    public String getReceiver() {
      return receiver_;
    }
    /**
     * <pre>
     * Receiver's address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     * @return The bytes for receiver.
     */
    @Override
    public ByteString getReceiverBytes() {
      return ByteString.copyFromUtf8(receiver_);
    }
    /**
     * <pre>
     * Receiver's address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     * @param value The receiver to set.
     */
    private void setReceiver(
        String value) {
      value.getClass();

      receiver_ = value;
    }
    /**
     * <pre>
     * Receiver's address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     */
    private void clearReceiver() {

      receiver_ = getDefaultInstance().getReceiver();
    }
    /**
     * <pre>
     * Receiver's address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     * @param value The bytes for receiver to set.
     */
    private void setReceiverBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      receiver_ = value.toStringUtf8();

    }

    public static final int STAKE_FIELD_NUMBER = 3;
    private long stake_;
    /**
     * <pre>
     * Stake amount.
     * </pre>
     *
     * <code>int64 stake = 3;</code>
     * @return The stake.
     */
    @Override
    public long getStake() {
      return stake_;
    }
    /**
     * <pre>
     * Stake amount.
     * </pre>
     *
     * <code>int64 stake = 3;</code>
     * @param value The stake to set.
     */
    private void setStake(long value) {
      
      stake_ = value;
    }
    /**
     * <pre>
     * Stake amount.
     * </pre>
     *
     * <code>int64 stake = 3;</code>
     */
    private void clearStake() {
      
      stake_ = 0L;
    }

    public static final int PUBLIC_KEY_FIELD_NUMBER = 4;
    private String publicKey_;
    /**
     * <pre>
     * Public key.
     * </pre>
     *
     * <code>string public_key = 4;</code>
     * @return The publicKey.
     */
    @Override
    public String getPublicKey() {
      return publicKey_;
    }
    /**
     * <pre>
     * Public key.
     * </pre>
     *
     * <code>string public_key = 4;</code>
     * @return The bytes for publicKey.
     */
    @Override
    public ByteString getPublicKeyBytes() {
      return ByteString.copyFromUtf8(publicKey_);
    }
    /**
     * <pre>
     * Public key.
     * </pre>
     *
     * <code>string public_key = 4;</code>
     * @param value The publicKey to set.
     */
    private void setPublicKey(
        String value) {
      value.getClass();

      publicKey_ = value;
    }
    /**
     * <pre>
     * Public key.
     * </pre>
     *
     * <code>string public_key = 4;</code>
     */
    private void clearPublicKey() {

      publicKey_ = getDefaultInstance().getPublicKey();
    }
    /**
     * <pre>
     * Public key.
     * </pre>
     *
     * <code>string public_key = 4;</code>
     * @param value The bytes for publicKey to set.
     */
    private void setPublicKeyBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      publicKey_ = value.toStringUtf8();

    }

    public static BondPayload parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BondPayload parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BondPayload parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BondPayload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BondPayload parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BondPayload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BondPayload parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BondPayload parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BondPayload parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BondPayload parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BondPayload parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BondPayload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(BondPayload prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BondPayload();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "sender_",
              "receiver_",
              "stake_",
              "publicKey_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208" +
                "\u0002\u0208\u0003\u0002\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<BondPayload> parser = PARSER;
          if (parser == null) {
            synchronized (BondPayload.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<BondPayload>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * <pre>
     * Bond.
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BondPayload, Builder> implements
        BondPayloadOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Sender's address.
       * </pre>
       *
       * <code>string sender = 1;</code>
       * @return The sender.
       */
      @Override
      public String getSender() {
        return instance.getSender();
      }
      /**
       * <pre>
       * Sender's address.
       * </pre>
       *
       * <code>string sender = 1;</code>
       * @return The bytes for sender.
       */
      @Override
      public ByteString
          getSenderBytes() {
        return instance.getSenderBytes();
      }
      /**
       * <pre>
       * Sender's address.
       * </pre>
       *
       * <code>string sender = 1;</code>
       * @param value The sender to set.
       * @return This builder for chaining.
       */
      public Builder setSender(
          String value) {
        copyOnWrite();
        instance.setSender(value);
        return this;
      }
      /**
       * <pre>
       * Sender's address.
       * </pre>
       *
       * <code>string sender = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSender() {
        copyOnWrite();
        instance.clearSender();
        return this;
      }
      /**
       * <pre>
       * Sender's address.
       * </pre>
       *
       * <code>string sender = 1;</code>
       * @param value The bytes for sender to set.
       * @return This builder for chaining.
       */
      public Builder setSenderBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSenderBytes(value);
        return this;
      }

      /**
       * <pre>
       * Receiver's address.
       * </pre>
       *
       * <code>string receiver = 2;</code>
       * @return The receiver.
       */
      @Override
      public String getReceiver() {
        return instance.getReceiver();
      }
      /**
       * <pre>
       * Receiver's address.
       * </pre>
       *
       * <code>string receiver = 2;</code>
       * @return The bytes for receiver.
       */
      @Override
      public ByteString
          getReceiverBytes() {
        return instance.getReceiverBytes();
      }
      /**
       * <pre>
       * Receiver's address.
       * </pre>
       *
       * <code>string receiver = 2;</code>
       * @param value The receiver to set.
       * @return This builder for chaining.
       */
      public Builder setReceiver(
          String value) {
        copyOnWrite();
        instance.setReceiver(value);
        return this;
      }
      /**
       * <pre>
       * Receiver's address.
       * </pre>
       *
       * <code>string receiver = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearReceiver() {
        copyOnWrite();
        instance.clearReceiver();
        return this;
      }
      /**
       * <pre>
       * Receiver's address.
       * </pre>
       *
       * <code>string receiver = 2;</code>
       * @param value The bytes for receiver to set.
       * @return This builder for chaining.
       */
      public Builder setReceiverBytes(
          ByteString value) {
        copyOnWrite();
        instance.setReceiverBytes(value);
        return this;
      }

      /**
       * <pre>
       * Stake amount.
       * </pre>
       *
       * <code>int64 stake = 3;</code>
       * @return The stake.
       */
      @Override
      public long getStake() {
        return instance.getStake();
      }
      /**
       * <pre>
       * Stake amount.
       * </pre>
       *
       * <code>int64 stake = 3;</code>
       * @param value The stake to set.
       * @return This builder for chaining.
       */
      public Builder setStake(long value) {
        copyOnWrite();
        instance.setStake(value);
        return this;
      }
      /**
       * <pre>
       * Stake amount.
       * </pre>
       *
       * <code>int64 stake = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearStake() {
        copyOnWrite();
        instance.clearStake();
        return this;
      }

      /**
       * <pre>
       * Public key.
       * </pre>
       *
       * <code>string public_key = 4;</code>
       * @return The publicKey.
       */
      @Override
      public String getPublicKey() {
        return instance.getPublicKey();
      }
      /**
       * <pre>
       * Public key.
       * </pre>
       *
       * <code>string public_key = 4;</code>
       * @return The bytes for publicKey.
       */
      @Override
      public ByteString
          getPublicKeyBytes() {
        return instance.getPublicKeyBytes();
      }
      /**
       * <pre>
       * Public key.
       * </pre>
       *
       * <code>string public_key = 4;</code>
       * @param value The publicKey to set.
       * @return This builder for chaining.
       */
      public Builder setPublicKey(
          String value) {
        copyOnWrite();
        instance.setPublicKey(value);
        return this;
      }
      /**
       * <pre>
       * Public key.
       * </pre>
       *
       * <code>string public_key = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearPublicKey() {
        copyOnWrite();
        instance.clearPublicKey();
        return this;
      }
      /**
       * <pre>
       * Public key.
       * </pre>
       *
       * <code>string public_key = 4;</code>
       * @param value The bytes for publicKey to set.
       * @return This builder for chaining.
       */
      public Builder setPublicKeyBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPublicKeyBytes(value);
        return this;
      }

    }

    private static volatile Parser<
        BondPayload> PARSER;

    private static final BondPayload DEFAULT_INSTANCE = new BondPayload();

    static {
      GeneratedMessageLite.registerDefaultInstance(BondPayload.class, DEFAULT_INSTANCE);
    }

    public static BondPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<BondPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BondPayloadOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * Sender's address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     * @return The sender.
     */
    String getSender();
    /**
     * <pre>
     * Sender's address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     * @return The bytes for sender.
     */
    ByteString
        getSenderBytes();

    /**
     * <pre>
     * Receiver's address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     * @return The receiver.
     */
    String getReceiver();
    /**
     * <pre>
     * Receiver's address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     * @return The bytes for receiver.
     */
    ByteString
        getReceiverBytes();

    /**
     * <pre>
     * Stake amount.
     * </pre>
     *
     * <code>int64 stake = 3;</code>
     * @return The stake.
     */
    long getStake();

    /**
     * <pre>
     * Public key.
     * </pre>
     *
     * <code>string public_key = 4;</code>
     * @return The publicKey.
     */
    String getPublicKey();
    /**
     * <pre>
     * Public key.
     * </pre>
     *
     * <code>string public_key = 4;</code>
     * @return The bytes for publicKey.
     */
    ByteString
        getPublicKeyBytes();

    @Override
    boolean isInitialized();
  }

  /**
   * <pre>
   * Transfer.
   * </pre>
   */
  public  static final class TransferPayload extends
      GeneratedMessageLite<
      TransferPayload, TransferPayload.Builder> implements
      TransferPayloadOrBuilder {
    private TransferPayload() {
      sender_ = "";
      receiver_ = "";
    }
    public static final int SENDER_FIELD_NUMBER = 1;
    private String sender_;
    /**
     * <pre>
     * Sender's account address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     * @return The sender.
     */
    @Override
    public String getSender() {
      return sender_;
    }
    /**
     * <pre>
     * Sender's account address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     * @return The bytes for sender.
     */
    @Override
    public ByteString getSenderBytes() {
      return ByteString.copyFromUtf8(sender_);
    }
    /**
     * <pre>
     * Sender's account address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     * @param value The sender to set.
     */
    private void setSender(
        String value) {
      value.getClass();

      sender_ = value;
    }
    /**
     * <pre>
     * Sender's account address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     */
    private void clearSender() {

      sender_ = getDefaultInstance().getSender();
    }
    /**
     * <pre>
     * Sender's account address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     * @param value The bytes for sender to set.
     */
    private void setSenderBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      sender_ = value.toStringUtf8();

    }

    public static final int RECEIVER_FIELD_NUMBER = 2;
    private String receiver_;
    /**
     * <pre>
     * Receiver's account address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     * @return The receiver.
     */
    @Override
    public String getReceiver() {
      return receiver_;
    }
    /**
     * <pre>
     * Receiver's account address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     * @return The bytes for receiver.
     */
    @Override
    public ByteString getReceiverBytes() {
      return ByteString.copyFromUtf8(receiver_);
    }
    /**
     * <pre>
     * Receiver's account address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     * @param value The receiver to set.
     */
    private void setReceiver(
        String value) {
      value.getClass();

      receiver_ = value;
    }
    /**
     * <pre>
     * Receiver's account address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     */
    private void clearReceiver() {

      receiver_ = getDefaultInstance().getReceiver();
    }
    /**
     * <pre>
     * Receiver's account address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     * @param value The bytes for receiver to set.
     */
    private void setReceiverBytes(
        ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      receiver_ = value.toStringUtf8();

    }

    public static final int AMOUNT_FIELD_NUMBER = 3;
    private long amount_;
    /**
     * <pre>
     * Amount to transfer.
     * </pre>
     *
     * <code>int64 amount = 3;</code>
     * @return The amount.
     */
    @Override
    public long getAmount() {
      return amount_;
    }
    /**
     * <pre>
     * Amount to transfer.
     * </pre>
     *
     * <code>int64 amount = 3;</code>
     * @param value The amount to set.
     */
    private void setAmount(long value) {
      
      amount_ = value;
    }
    /**
     * <pre>
     * Amount to transfer.
     * </pre>
     *
     * <code>int64 amount = 3;</code>
     */
    private void clearAmount() {
      
      amount_ = 0L;
    }

    public static TransferPayload parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TransferPayload parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransferPayload parseFrom(ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TransferPayload parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransferPayload parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TransferPayload parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TransferPayload parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TransferPayload parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransferPayload parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TransferPayload parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TransferPayload parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TransferPayload parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TransferPayload prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new TransferPayload();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "sender_",
              "receiver_",
              "amount_",
            };
            String info =
                "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208" +
                "\u0002\u0208\u0003\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<TransferPayload> parser = PARSER;
          if (parser == null) {
            synchronized (TransferPayload.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<TransferPayload>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * <pre>
     * Transfer.
     * </pre>
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          TransferPayload, Builder> implements
        TransferPayloadOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * Sender's account address.
       * </pre>
       *
       * <code>string sender = 1;</code>
       * @return The sender.
       */
      @Override
      public String getSender() {
        return instance.getSender();
      }
      /**
       * <pre>
       * Sender's account address.
       * </pre>
       *
       * <code>string sender = 1;</code>
       * @return The bytes for sender.
       */
      @Override
      public ByteString
          getSenderBytes() {
        return instance.getSenderBytes();
      }
      /**
       * <pre>
       * Sender's account address.
       * </pre>
       *
       * <code>string sender = 1;</code>
       * @param value The sender to set.
       * @return This builder for chaining.
       */
      public Builder setSender(
          String value) {
        copyOnWrite();
        instance.setSender(value);
        return this;
      }
      /**
       * <pre>
       * Sender's account address.
       * </pre>
       *
       * <code>string sender = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSender() {
        copyOnWrite();
        instance.clearSender();
        return this;
      }
      /**
       * <pre>
       * Sender's account address.
       * </pre>
       *
       * <code>string sender = 1;</code>
       * @param value The bytes for sender to set.
       * @return This builder for chaining.
       */
      public Builder setSenderBytes(
          ByteString value) {
        copyOnWrite();
        instance.setSenderBytes(value);
        return this;
      }

      /**
       * <pre>
       * Receiver's account address.
       * </pre>
       *
       * <code>string receiver = 2;</code>
       * @return The receiver.
       */
      @Override
      public String getReceiver() {
        return instance.getReceiver();
      }
      /**
       * <pre>
       * Receiver's account address.
       * </pre>
       *
       * <code>string receiver = 2;</code>
       * @return The bytes for receiver.
       */
      @Override
      public ByteString
          getReceiverBytes() {
        return instance.getReceiverBytes();
      }
      /**
       * <pre>
       * Receiver's account address.
       * </pre>
       *
       * <code>string receiver = 2;</code>
       * @param value The receiver to set.
       * @return This builder for chaining.
       */
      public Builder setReceiver(
          String value) {
        copyOnWrite();
        instance.setReceiver(value);
        return this;
      }
      /**
       * <pre>
       * Receiver's account address.
       * </pre>
       *
       * <code>string receiver = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearReceiver() {
        copyOnWrite();
        instance.clearReceiver();
        return this;
      }
      /**
       * <pre>
       * Receiver's account address.
       * </pre>
       *
       * <code>string receiver = 2;</code>
       * @param value The bytes for receiver to set.
       * @return This builder for chaining.
       */
      public Builder setReceiverBytes(
          ByteString value) {
        copyOnWrite();
        instance.setReceiverBytes(value);
        return this;
      }

      /**
       * <pre>
       * Amount to transfer.
       * </pre>
       *
       * <code>int64 amount = 3;</code>
       * @return The amount.
       */
      @Override
      public long getAmount() {
        return instance.getAmount();
      }
      /**
       * <pre>
       * Amount to transfer.
       * </pre>
       *
       * <code>int64 amount = 3;</code>
       * @param value The amount to set.
       * @return This builder for chaining.
       */
      public Builder setAmount(long value) {
        copyOnWrite();
        instance.setAmount(value);
        return this;
      }
      /**
       * <pre>
       * Amount to transfer.
       * </pre>
       *
       * <code>int64 amount = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearAmount() {
        copyOnWrite();
        instance.clearAmount();
        return this;
      }

    }

    private static volatile Parser<
        TransferPayload> PARSER;

    private static final TransferPayload DEFAULT_INSTANCE = new TransferPayload();

    static {
      GeneratedMessageLite.registerDefaultInstance(TransferPayload.class, DEFAULT_INSTANCE);
    }

    public static TransferPayload getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<TransferPayload> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TransferPayloadOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * Sender's account address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     * @return The sender.
     */
    String getSender();
    /**
     * <pre>
     * Sender's account address.
     * </pre>
     *
     * <code>string sender = 1;</code>
     * @return The bytes for sender.
     */
    ByteString
        getSenderBytes();

    /**
     * <pre>
     * Receiver's account address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     * @return The receiver.
     */
    String getReceiver();
    /**
     * <pre>
     * Receiver's account address.
     * </pre>
     *
     * <code>string receiver = 2;</code>
     * @return The bytes for receiver.
     */
    ByteString
        getReceiverBytes();

    /**
     * <pre>
     * Amount to transfer.
     * </pre>
     *
     * <code>int64 amount = 3;</code>
     * @return The amount.
     */
    long getAmount();

    @Override
    boolean isInitialized();
  }
}
