// Stand-in for the analytics SDK's encryption config (only named by callers).
package analytics.encrypt;

public class EncryptConfig {
}
