/*
 * Supplies Update objects to the ORM as an OSGi component. getExisting wraps a resource only when
 * the model types it as Update. getTypeIRI and getParentTypeIRIs report the type and its
 * ancestors, both built from the inherited valueFactory.
 */
package com.fentalix.security.policy.api.ontologies.policy;

import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.rdf4j.model.IRI;
import org.eclipse.rdf4j.model.Model;
import org.eclipse.rdf4j.model.Resource;
import org.eclipse.rdf4j.model.ValueFactory;
import org.eclipse.rdf4j.model.vocabulary.RDF;
import org.osgi.service.component.annotations.Component;

/**
 * immediate = true activates the component as soon as its references are satisfied; it is
 * registered under three service types.
 */
@Component(immediate = true, service = {OrmFactory.class, ValueConverter.class, UpdateFactory.class})
public class UpdateFactory extends AbstractOrmFactory<Update> {

    public UpdateFactory() {
        super(Update.class, UpdateImpl.class);
    }

    @Override
    public Optional<Update> getExisting(Resource resource, Model model,
            ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {
        // Returns an UpdateImpl only if the model already holds a resource rdf:type Update
        // statement; it never adds that statement.
        return model.filter(resource, RDF.TYPE, getTypeIRI()).isEmpty()
                ? Optional.empty()
                : Optional.of(new UpdateImpl(resource, model, valueFactory, valueConverterRegistry));
    }

    @Override
    public IRI getTypeIRI() {
        return valueFactory.createIRI("http://fentalix.com/ontologies/policy#Update");
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        // Builds a new set on each call, holding Action and owl:Thing.
        Set<IRI> set = new HashSet<>();
        set.add(valueFactory.createIRI("http://fentalix.com/ontologies/policy#Action"));
        set.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return set;
    }
}
