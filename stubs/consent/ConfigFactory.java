// Stand-in for the consent SDK's (UMP) internals under their renamed names: no consent form is ever
// loaded and nothing touches the network.
package consent;

/** Makes the consent manager from the SDK's providers. */
public interface ConfigFactory {
    Object createConfig();
}
