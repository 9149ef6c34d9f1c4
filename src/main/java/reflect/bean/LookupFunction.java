/*
 * A Function whose behaviour is chosen by kind, so that one class can serve as a cache loader or a
 * mapper. Kinds 0 and 5 and any unlisted kind evaluate a stored DeferredReflection, 1 resolves
 * type-variable bindings, 2 builds a method map, 3 and 4 delegate to a ValueMapper, and 6 compiles
 * a regex.
 */
package reflect.bean;

import support.MergeFunction;
import support.ReplaceRuleFragmentHost;

import cn.hutool.core.util.TypeUtil;

import functions.IndexedFunction;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import mapping.ValueMapper;

import predicates.IndexedPredicate;

import source.ListSource;

public final class LookupFunction implements Function {

    public final int kind;
    public final Object argument;

    public LookupFunction(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                // The input key is ignored because the deferred computation already holds the
                // class; the result must be a BeanDescriptor or the cast fails.
                return (BeanDescriptor) ((DeferredReflection) this.argument).getUnchecked();
            case 1:
                Type type = (Type) this.argument;
                Type child = (Type) input;
                HashMap variableMap = new HashMap();

                // Walks from the argument type to its raw classes while TypeUtil yields a
                // parameterized form; for example, ArrayList<String> maps E to String. Arguments
                // that are themselves type variables are not recorded, and the input is not used.
                while (type != null) {
                    ParameterizedType parameterizedType = TypeUtil.toParameterizedType(type);
                    if (parameterizedType == null) {
                        break;
                    }
                    Type[] actuals = parameterizedType.getActualTypeArguments();
                    Class rawType = (Class) parameterizedType.getRawType();
                    Type[] typeParams = rawType.getTypeParameters();

                    for (int i = 0; i < typeParams.length; ++i) {
                        Type actualType = actuals[i];
                        if (!(actualType instanceof TypeVariable)) {
                            variableMap.put(typeParams[i], actualType);
                        }
                    }
                    type = rawType;
                }
                return variableMap;
            case 2:
                Class clazz = (Class) this.argument;
                Class interfaceClass = (Class) input;
                // The class's public methods pass four filters, then two functions supply each key
                // and value, and MergeFunction decides which entry survives a duplicate key. The
                // input interface class is not used here.
                Map methodMap = (Map) Arrays.stream(clazz.getMethods())
                        .filter(new IndexedPredicate(1))
                        .filter(new ReplaceRuleFragmentHost(clazz, 4))
                        .filter(new IndexedPredicate(2))
                        .filter(new IndexedPredicate(3))
                        .collect(Collectors.toMap(new IndexedFunction(15), new IndexedFunction(16), new MergeFunction(2)));
                return methodMap;
            case 3:
                final ValueMapper fn = (ValueMapper) this.argument;
                return fn.map(input);
            case 4:
                final ValueMapper fn5 = (ValueMapper) this.argument;
                return fn5.map(input);
            case 5:
                DeferredReflection deferredReflection = (DeferredReflection) this.argument;
                Object result = deferredReflection.getUnchecked();
                return result;
            case 6:
                String regex = (String) this.argument;
                ListSource source = (ListSource) input;
                // 32 is Pattern.DOTALL, so '.' also matches line terminators; the input is ignored
                // and the pattern is compiled again on each call.
                int flags = 32;
                return Pattern.compile(regex, flags);
        }

        // Unlisted kinds behave like kind 5 and ignore the input string.
        DeferredReflection deferredReflection = (DeferredReflection) this.argument;

        String className = (String) input;
        Object result = deferredReflection.getUnchecked();
        return result;
    }
}
