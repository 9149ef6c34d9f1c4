package reflection;

/** Hutool's TypeReference under the name these lines import. */
public abstract class TypeReference<T> extends app.json.TypeReference<T> {
}
