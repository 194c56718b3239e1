// Stand-in for the Java side of the Xamarin.Android (Mono) runtime, a host program that can't run
// here: the interface its generated wrappers implement so that the runtime keeps their references.
package mono.android;

public interface IGCUserPeer {
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
