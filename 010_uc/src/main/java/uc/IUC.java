package uc;

/**
 * Implementations take every request parameter as one string and return one string.
 */
public interface IUC {
    String UCOperation(String requestParameters);
}
