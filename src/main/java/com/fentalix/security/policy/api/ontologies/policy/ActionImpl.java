/*
 * Default Action implementation that adds nothing to ThingImpl. Each constructor forwards the
 * subject, given either as a Resource or as an IRI string, together with the backing model, value
 * factory and converter registry, unchanged. As a ThingImpl that also implements Action and
 * Policy_Thing, it can be used wherever any of these types is expected.
 */
package com.fentalix.security.policy.api.ontologies.policy;

import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;

public class ActionImpl extends ThingImpl implements Thing,Action,Policy_Thing {

   public ActionImpl(Resource subjectIri, Model backingModel, ValueFactory vf, ValueConverterRegistry vcr) {
        super(subjectIri, backingModel, vf, vcr);
    }

    public ActionImpl(String subjectIriStr, Model backingModel, ValueFactory vf, ValueConverterRegistry vcr) {
        super(subjectIriStr, backingModel, vf, vcr);
    }
}
