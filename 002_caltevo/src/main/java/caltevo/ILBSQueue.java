package caltevo;

/**
 * Exposes a single output string through one getter and one setter.
 */
public interface ILBSQueue {

    String getOuput();
    void setOuput(String output);
}
