/*
 * Plain holder with three public fields and no checks; any of them may be null.
 */
package request;

/**
 * An app offered for download through a rewarded video: its name, the apk address and the package
 * name checked after installation.
 */
public class AdRequest {
    public String name;
    public String fileAddress;
    public String packageName;
}
