/*
 * Default Create implementation with no behaviour beyond ThingImpl. Both constructors pass the
 * subject, as a Resource or an IRI string, with the backing model, value factory and converter
 * registry straight to the superclass. It implements Thing, Action, Create and Policy_Thing, so it
 * can stand in for any of them.
 */
package com.fentalix.security.policy.api.ontologies.policy;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

public class CreateImpl extends ThingImpl implements Thing,Action,Create,Policy_Thing {

   public CreateImpl(Resource subjectIri, Model backingModel, ValueFactory vf, ValueConverterRegistry vcr) {
        super(subjectIri, backingModel, vf, vcr);
    }

    public CreateImpl(String subjectIriStr, Model backingModel, ValueFactory vf, ValueConverterRegistry vcr) {
        super(subjectIriStr, backingModel, vf, vcr);
    }
}
