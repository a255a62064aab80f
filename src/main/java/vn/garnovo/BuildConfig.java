package vn.garnovo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "vn.garnovo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 4000056;
  public static final String VERSION_NAME = "1.5.5";
  public static final String BASE64_ENCODED_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0CKGuImwnELMsYboPgrj/dsuVhNXvooTCQXMCpkU9RxjO98qbdoqJsRmRYbhvPsLt8rTD6UXsAV3QxAdDiTCB4CMjRoZVeBGzjnbAgEKgWNcf3pRjc6oN+fULBFIBMpdF4B9RJc9mqweLPk6/TB61Gj0A0rY5yVtN9uEPDJ+K8I2fLKXHwS+Xk3ti7Y7JEgKKzIoEz3Zd5vMKiBBRELpUaAkIliSHswggFCgHaFLMKRLMdE0ak9Zcbbb/mLZZ+r8bixtePyLouLj9NdBaLFgZR4h2r+Y9wvZp8O1+BUcOWr4T57TppVb696N0RRtv1OdpI8T9vjtgZd8/sTg89KkVQIDAQAB";
}
