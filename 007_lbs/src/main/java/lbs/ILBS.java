package lbs;

/**
 * Contract with one operation that maps a seeds string to a string.
 */
public interface ILBS
{
    public String LBSOperation(final String anonymousSeeds);
}
