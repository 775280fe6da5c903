/*
 * Stand-in for the RDF object-mapping framework's ThingImpl, which a deployment provides; see
 * README. Every property call reads or changes the subject's statements in the backing model.
 */
package com.fentalix.rdf.orm.impl;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.Value;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.util.Models;

public class ThingImpl implements Thing {

    private final Resource resource;

    private final Model model;

    protected final ValueFactory valueFactory;

    protected final ValueConverterRegistry valueConverterRegistry;

    public ThingImpl(Resource resource, Model model, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        this.resource = resource;
        this.model = model;
        this.valueFactory = valueFactory;
        this.valueConverterRegistry = valueConverterRegistry;
    }

    public ThingImpl(String resourceIri, Model model, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        this(valueFactory.createIRI(resourceIri), model, valueFactory, valueConverterRegistry);
    }

    protected boolean addProperty(Value value, IRI predicate) {
        return model.add(resource, predicate, value);
    }

    protected boolean removeProperty(Value value, IRI predicate) {
        return model.remove(resource, predicate, value);
    }

    protected Set<Value> getProperties(IRI predicate) {
        return model.filter(resource, predicate, null).objects();
    }

    protected void setProperties(Set<Value> values, IRI predicate) {
        clearProperty(predicate);
        values.forEach(value -> addProperty(value, predicate));
    }

    protected boolean clearProperty(IRI predicate) {
        return model.remove(resource, predicate, null);
    }

    protected Optional<Value> getProperty(IRI predicate) {
        return Models.object(model.filter(resource, predicate, null));
    }

    protected void setProperty(Value value, IRI predicate) {
        clearProperty(predicate);
        addProperty(value, predicate);
    }
}
