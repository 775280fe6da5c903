/*
 * OSGi component that turns RDF subjects into Action objects, published as an ORM factory, a value
 * converter and under its own class. The constructor hands the interface and ActionImpl to
 * AbstractOrmFactory. getExisting builds an ActionImpl only for a subject typed with getTypeIRI,
 * and getParentTypeIRIs reports owl:Thing as the sole supertype.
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

@Component(immediate = true, service = {OrmFactory.class, ValueConverter.class, ActionFactory.class})
@SuppressWarnings("unused")
public class ActionFactory extends AbstractOrmFactory<Action> {

    public ActionFactory() {
        super(Action.class, ActionImpl.class);
    }

    @Override
    public Optional<Action> getExisting(Resource instanceIRI, Model model, ValueFactory vFactory, ValueConverterRegistry vcr) {
        // Only the rdf:type statement is checked
        if (!model.filter(instanceIRI, RDF.TYPE, getTypeIRI()).isEmpty()) {
            return Optional.of(new ActionImpl(instanceIRI, model, vFactory, vcr));
        }
        // A subject that carries only a subclass type, such as Create, and has no explicit Action
        // statement gets empty here.
        return Optional.empty();
        }

    @Override
    public IRI getTypeIRI() {
      // Must match Action.TYPE, because getExisting filters on this IRI.
      return valueFactory.createIRI("http://fentalix.com/ontologies/policy#Action");
    }

    @Override
    public Set<IRI> getParentTypeIRIs() {
        Set<IRI> returnSet = new HashSet<>();
        returnSet.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return returnSet;
    }
}
