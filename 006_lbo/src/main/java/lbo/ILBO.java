package lbo;

/**
 * Contract for one operation that takes an op string and returns its reply.
 */
public interface ILBO {
    String LBOperation(String op);
}
