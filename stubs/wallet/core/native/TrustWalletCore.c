/* Stand-in for Trust Wallet Core's native library (libTrustWalletCore.so): empty, so System.loadLibrary("TrustWalletCore") finds it. */
int TrustWalletCore_stand_in;
