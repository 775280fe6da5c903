/*
 * Stand-in for the RDF object-mapping framework's ValueConverterRegistry, which a deployment
 * provides; see README. Converts IRIs as they are and String, Boolean and Double through rdf4j
 * literals.
 */
package com.fentalix.rdf.orm.conversion;

import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;

import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Literal;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.util.Values;

public class ValueConverterRegistry {

    private static final Map<Class<?>, Function<Literal, Object>> LITERAL_CONVERTERS = Map.of(
            String.class, Literal::stringValue,
            Boolean.class, Literal::booleanValue,
            Double.class, Literal::doubleValue);

    public <T> Value convertType(T type, Thing thing) {
        return type instanceof Value ? (Value) type : Values.literal(type, true);
    }

    public <T> Set<Value> convertTypes(Set<T> types, Thing thing) {
        return types.stream().map(type -> convertType(type, thing)).collect(Collectors.toSet());
    }

    public <T> T convertValue(Value value, Thing thing, Class<T> desiredType) {
        if (desiredType == IRI.class && value instanceof IRI) {
            return desiredType.cast(value);
        }
        Function<Literal, Object> converter = LITERAL_CONVERTERS.get(desiredType);
        if (converter != null && value instanceof Literal) {
            try {
                return desiredType.cast(converter.apply((Literal) value));
            } catch (IllegalArgumentException e) {
                throw new OrmException("Cannot convert " + value + " to " + desiredType.getSimpleName(), e);
            }
        }
        throw new OrmException("Cannot convert " + value + " to " + desiredType.getSimpleName());
    }

    public <T> Set<T> convertValues(Set<Value> values, Thing thing, Class<T> desiredType) {
        return values.stream().map(value -> convertValue(value, thing, desiredType)).collect(Collectors.toSet());
    }
}
