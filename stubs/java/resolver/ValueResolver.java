// Stand-in for the maker's value resolver.
package resolver;

import org.json.JSONObject;

public interface ValueResolver {
    Object firstNonEmpty(JSONObject extension, Object[] pathKeys);
}
