package hm;

public interface IHM {
    public String HMOperation(String s);
}
