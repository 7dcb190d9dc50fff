/*
 * Routes messages from a Flutter basic message channel to Android Credential Manager and Google
 * Identity calls. Each handler instance serves one operation, fixed by handlerIndex. Index 0
 * replies at once with the app's web client ID resource, and 1 fetches a Google ID credential.
 * Index 2 clears credential state, 3 clears a token, 4 requests authorization, and any other index
 * revokes access. Each branch casts provider to SignInApiImpl to reach its context, activity or
 * credential manager factory, and each asynchronous branch wraps the channel reply in a
 * FlutterHandleResponse that its callbacks report to.
 */
package app.credentials2

import A.SuccessForwarder
import com.google.android.gms.common.api.internal.TaskApiCall

import H5.ResultCallbackBox

import android.accounts.Account
import android.app.Activity
import android.util.Log

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManagerImpl
import androidx.credentials.CredentialOption
import androidx.credentials.CredentialProviderFactory
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.ClearCredentialProviderConfigurationException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException

import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.ClearTokenRequest
import com.google.android.gms.auth.api.identity.RevokeAccessRequest
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

import h0.ClearCredentialCallback

import l6.CallbackBridge

import r6.FlutterHandleResponse
import r6.TaskCallback

import java.util.concurrent.Executors

import kotlin.Result

/**
 * Handles one of the sign-in channel messages, chosen by [handlerIndex].
 *
 * @property provider The [SignInApi] the messages are handed to.
 */
internal class CredentialHandler(
    val provider: SignInApi,
    val handlerIndex: Int,
) : io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Any?> {

  /**
   * When a branch reads the message, it is a list whose first element is the typed request; branch
   * 4 also reads a Boolean at index 1. Each branch passes its own number, from 15 to 19, to
   * FlutterHandleResponse.
   */
  override fun onMessage(
      message: Any?,
      result: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>,
  ) {
    // The branch depends only on handlerIndex and never on the message, so a handler built with a
    // given index treats every message as that operation.
    when (handlerIndex) {
      0 -> {
        val response: List<Any?> =
            try {
              // This cast is inside the try, so a provider that is not a SignInApiImpl produces an
              // error reply instead of an exception out of onMessage.
              val context = (provider as SignInApiImpl).context
              // getIdentifier returns 0 when the app's own package defines no string resource with
              // this name.
              val identifier =
                  context.resources.getIdentifier(
                      /* name = */ "default_web_client_id",
                      /* defType = */ "string",
                      /* defPackage = */ context.packageName,
                  )
              // The reply is a one-element list: for example [the client ID] when the resource
              // exists, and [null] when identifier is 0.
              listOf(if (identifier != 0) context.getString(identifier) else null)
            } catch (e: Throwable) {
              // Error replies are three-element lists. A CredentialFailure gives its code, its
              // message and null. Any other throwable gives its simple class name, its toString
              // and its cause with stack trace, for example ["IllegalStateException", ...].
              if (e is CredentialFailure) {
                listOf(e.code, e.errorMessage, null)
              } else {
                listOf(
                    e::class.java.simpleName,
                    e.toString(),
                    "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
              }
            }
        result.reply(response)
      }
      1 -> {
        val args: List<Any?> = message as List<Any?>
        val getRequestParams: GetCredentialRequestParams = args[0] as GetCredentialRequestParams

        val listener = FlutterHandleResponse(result, 16)
        val plugin = provider as SignInApiImpl
        // The request's nonce, passed as the nonce argument of whichever option is built below.
        val origin: String? = getRequestParams.nonce
        try {
          val clientId: String? = getRequestParams.serverClientId
          // A null or empty serverClientId ends the call with MISSING_SERVER_CLIENT_ID before any
          // activity or provider is looked up.
          if (clientId != null && clientId.isNotEmpty()) {
            val callingActivity: Activity? = plugin.activity
            // With no activity attached, NO_ACTIVITY is replied and no credential request is sent,
            // since the provider lookup and onGetCredential both take the activity.
            if (callingActivity == null) {
              listener.invoke(
                  Result.success(
                      CredentialError(ErrorCode.NO_ACTIVITY, "No activity available", null)))
            } else {
              val credentialRequests: CredentialOption =
                  if (getRequestParams.useButtonFlow) {
                    val hostedDomain: String? = getRequestParams.hostedDomain
                    GetSignInWithGoogleOption(clientId, hostedDomain, origin)
                  } else {
                    val optionParams: GoogleIdOptionParams = getRequestParams.b
                    val filterByAuthorizedAccounts = optionParams.filterByAuthorizedAccounts
                    val autoSelectEnabled = optionParams.autoSelectEnabled
                    if (clientId.length <= 0) {
                      throw IllegalArgumentException("serverClientId should not be empty")
                    }
                    GetGoogleIdOption(clientId, origin, filterByAuthorizedAccounts, autoSelectEnabled)
                  }
              val credentialOptions = arrayListOf(credentialRequests)
              // The created instance is not used here.
              plugin.credentialManagerFactory.get(plugin.context)

              val request = GetCredentialRequest(credentialOptions.toList())
              // A new single-thread executor is created on each call and handed to the provider
              // along with callback.
              val executor = Executors.newSingleThreadExecutor()
              val callback = CallbackBridge(25, plugin, listener, false)
              // getBestAvailableProvider returns null when no provider is available for this
              // request. In that case callback receives a
              // GetCredentialProviderConfigurationException, so the caller is still answered
              // through callback.
              val credentialManager =
                  CredentialProviderFactory.getBestAvailableProvider(
                      CredentialProviderFactory(callingActivity, 2), request)

              if (credentialManager == null) {
                callback.c(
                    GetCredentialProviderConfigurationException(
                        "getCredentialAsync no provider dependencies " +
                            "found - please ensure the desired provider dependencies are added"))
              } else {
                // The null argument is the cancellation signal, so this request cannot be
                // cancelled from here.
                credentialManager.onGetCredential(callingActivity, request, null, executor, callback)
              }
            }
          } else {
            listener.invoke(
                Result.success(
                    CredentialError(
                        ErrorCode.MISSING_SERVER_CLIENT_ID, "CredentialManager requires a serverClientId.", null)))
          }
        } catch (e: RuntimeException) {
          listener.invoke(
              Result.success(
                  CredentialError(
                      ErrorCode.UNKNOWN,
                      e.message,
                      "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")))
        }
      }
      // Clears stored credential state. No activity is needed because the provider lookup uses the
      // context held by the CredentialManagerImpl from the factory.
      2 -> {
        val listener = FlutterHandleResponse(result, 17)
        val plugin = provider as SignInApiImpl
        val credentialClient = plugin.credentialManagerFactory.get(plugin.context) as CredentialManagerImpl
        val request = ClearCredentialStateRequest()
        val executor = Executors.newSingleThreadExecutor()
        val callback = ClearCredentialCallback(22, listener)
        val credentialManager =
            CredentialProviderFactory.getBestAvailableProvider(
                CredentialProviderFactory(credentialClient.context, 2),
                "androidx.credentials.TYPE_CLEAR_CREDENTIAL_STATE")

        // If no provider supports the clear-state type, callback gets a
        // ClearCredentialProviderConfigurationException instead of a call to onClearCredential.
        if (credentialManager == null) {
          callback.c(ClearCredentialProviderConfigurationException())
        } else {
          // As in branch 1, there is no cancellation signal and a new single-thread executor is
          // used.
          credentialManager.onClearCredential(request, null, executor, callback)
        }
      }
      // Clears the token given as the first message element, together with the client's l value.
      3 -> {
        val args: List<Any?> = message as List<Any?>
        val token: String = args[0] as String
        val listener = FlutterHandleResponse(result, 18)
        val plugin = provider as SignInApiImpl
        val authorizationClient = SignInClients.CLIENT_API.get(plugin.context) as n4.b_2
        val sessionId = authorizationClient.l
        val request = ClearTokenRequest(token, sessionId)
        // The call is built as a TaskApiCall with feature n4.g_2.d and method key 1721 and passed
        // to the client's c with 1. The revoke branch uses the same key.
        val builder = TaskApiCall.builder()
        builder.setFeatures(n4.g_2.d)
        builder.run(CallbackBridge(11, authorizationClient, request, false))
        builder.setMethodKey(1721)
        val returnedTask = authorizationClient.c(1, builder.build())
        val onSuccess = TaskCallback(17, SuccessForwarder(20, listener))

        // The first handler runs on the main thread executor. The second is registered without an
        // executor and also leads to listener.
        returnedTask.d(TaskExecutors.MAIN_THREAD, onSuccess)
        returnedTask.l(TaskCallback(18, listener))
      }
      4 -> {
        val args = message as List<Any?>
        // Element 0 is the authorization request. Element 1 is the includeGrantedScopes flag,
        // which goes to ResultCallbackBox.
        val platformRequestAuthRequest = args[0] as PlatformAuthorizationRequest
        val includeGrantedScopes: Boolean = args[1] as Boolean

        val listener = FlutterHandleResponse(result, 19)
        val plugin = provider as SignInApiImpl

        try {
          // Each scope string becomes a Scope. An empty list makes checkArgument throw
          // IllegalArgumentException, which the catch below replies as API_EXCEPTION with the
          // message "requestedScopes cannot be null or empty".
          val requestedScopes =
              platformRequestAuthRequest.scopes
                  .map { Scope(/* paramInt = */ 1, /* paramString = */ it) }
          // Throw an exception when no scopes are on the request
          Preconditions.checkArgument(
              !requestedScopes.isEmpty(), "requestedScopes cannot be null or empty")

          // A hosted domain is optional. If it is given, it must be non-empty, or checkNotEmpty
          // throws into the same catch.
          val hostedDomain: String? =
              platformRequestAuthRequest.hostedDomain?.also { Preconditions.checkNotEmpty(it) }

          val accountValue: String? = platformRequestAuthRequest.serverClientId
          // True exactly when serverClientId is present. It sets the third constructor argument
          // and the last one as 1 or 0, so a request with a server client ID gives true and 1.
          val legacyAccount =
              if (accountValue != null) {
                true
              } else {
                false
              }

          val accountEmail: String? = platformRequestAuthRequest.accountEmail
          // When an account email is present it becomes an Account of type "com.google"; otherwise
          // the account is null.
          val legacyAccount1: Account? =
              if (accountEmail != null) {
                Account(accountEmail, "com.google")
              } else {
                null
              }
          val authorizationRequest =
              AuthorizationRequest(
                  /* paramList = */
                  requestedScopes, /* paramString1 = */
                  accountValue, /* paramBoolean1 = */
                  legacyAccount, /* paramBoolean2 = */
                  false, /* paramAccount = */
                  legacyAccount1, /* paramString2 = */
                  hostedDomain, /* paramString3 = */
                  null, /* paramBoolean3 = */
                  false, /* paramBundle = */
                  null, /* paramBoolean4 = */
                  false, /* paramInt = */
                  if (legacyAccount) 1 else 0)

          val returnedTask =
              (SignInClients.CLIENT_API.get(plugin.context) as n4.b_2).d(authorizationRequest)
          // Receives the includeGrantedScopes flag, the plugin and listener, and is wrapped as the
          // success handler below.
          val builder =
              ResultCallbackBox(
                  /* paramBoolean = */ includeGrantedScopes,
                  /* paramAuthorizationClient = */ plugin,
                  /* paramAsyncCallback = */ listener)
          val onSuccess = TaskCallback(21, builder)

          val executor = TaskExecutors.MAIN_THREAD

          // Both handlers run on the main thread executor. The success one goes through
          // ResultCallbackBox, and the other goes straight to listener.
          returnedTask.d(executor, onSuccess)
          returnedTask.c(executor, TaskCallback(22, listener))
        } catch (e: RuntimeException) {
          // Covers exceptions from validation and from starting the task. They are replied as
          // ApiError with API_EXCEPTION, the message, and the cause plus stack trace.
          listener.invoke(
              Result.success(
                  ApiError(
                      ApiErrorCode.API_EXCEPTION,
                      e.message,
                      "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")))
        }
      }
      else -> {
        // Any handlerIndex other than 0 to 4 lands here and revokes access for the given account
        // email and scopes.
        val args = message as List<Any?>
        val platformRevokeAccessRequest = args[0] as PlatformRevokeAccessRequest
        val listener = FlutterHandleResponse(result, 15)
        val plugin = provider as SignInApiImpl
        val requestedScopes =
            platformRevokeAccessRequest.scopes
                .map { Scope(/* paramInt = */ 1, /* paramString = */ it) }
        val authorizationClient = SignInClients.CLIENT_API.get(plugin.context) as n4.b_2
        val account =
            Account(platformRevokeAccessRequest.accountEmail, "com.google")

        val scopes = n4.m_2.o(requestedScopes)

        // Built first with a null third argument, then rebuilt below with the same scopes and
        // account plus the client's l value.
        val revokeAccessRequest =
            RevokeAccessRequest(
                /* paramList = */
                scopes, /* paramAccount = */
                account, null)
        val sessionId = authorizationClient.l
        val requestWithSession =
            RevokeAccessRequest(revokeAccessRequest.scopes, revokeAccessRequest.account, sessionId)
        // Same TaskApiCall pattern and method key as branch 3, with feature n4.g_2.c in place of
        // n4.g_2.d.
        val builder = TaskApiCall.builder()
        builder.setFeatures(n4.g_2.c)
        builder.run(CallbackBridge(10, authorizationClient, requestWithSession, false))
        builder.setMethodKey(1721)
        val returnedTask = authorizationClient.c(1, builder.build())
        val onSuccess = TaskCallback(19, SuccessForwarder(21, listener))

        // As in branch 3, the first handler runs on the main thread executor and the second is
        // registered without one. Both lead to listener.
        returnedTask.d(TaskExecutors.MAIN_THREAD, onSuccess)
        returnedTask.l(TaskCallback(20, listener))
      }
    }
  }
}
