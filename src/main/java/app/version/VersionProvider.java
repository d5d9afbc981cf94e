/*
 * Abstraction that supplies the app's version name as a string.
 */
package app.version;

public interface VersionProvider {
	
	String getVersionName();

}
