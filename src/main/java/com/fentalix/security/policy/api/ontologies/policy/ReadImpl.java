/*
 * Gives Read a concrete ThingImpl subclass with no properties of its own, so it carries only what
 * ThingImpl supplies.
 */
package com.fentalix.security.policy.api.ontologies.policy;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

public class ReadImpl extends ThingImpl implements Thing, Action, Policy_Thing, Read {

    /**
     * Both constructors pass everything to ThingImpl; this one takes a Resource, the next a string
     * subject.
     */
    public ReadImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    public ReadImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConverterRegistry);
    }

}
