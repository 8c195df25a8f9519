package melmetia;

/**
 * Exposes one output string through getOuput and setOuput, spelled as shown.
 */
public interface ILBOQueue
{
	public String getOuput();
	public void setOuput(String output);
}
