package garlevio;

/**
 * Declares a getter and setter pair for one output string.
 */
public interface IHMQueue {

	public String getOuput();

	public void setOuput(String output);
}
