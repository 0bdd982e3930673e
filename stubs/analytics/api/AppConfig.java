// Stand-in for the analytics SDK's init config: only its name.
package analytics.api;

public class AppConfig {
    private String name;

    public AppConfig() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
