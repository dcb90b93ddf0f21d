/*
 * One callback carrying an integer result code.
 */
package unnamed;

/**
 * Receives the result code of a request.
 */
interface ResponseListener {
  void onResponseCode(int code);
}
