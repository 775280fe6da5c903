package com.fentalix.security.policy.api.ontologies.policy;

import com.fentalix.rdf.orm.OrmException;

import java.util.Set;

import org.eclipse.rdf4j.model.IRI;

/**
 * RDF-backed view of a policy, distinct from the com.fentalix.security.policy.api.Policy kept in
 * PolicyCache. Its three relations each hold any number of IRIs, from none upward, and repeat
 * values are rejected by the add methods rather than stored twice.
 */
public interface Policy extends Policy_Thing {

    String TYPE = "http://fentalix.com/ontologies/policy#Policy";

    /**
     * Predicate IRIs for the three relation groups below; each string must stay in step with its
     * accessors, and changing one leaves earlier statements under the old predicate.
     */
    String relatedSubject_IRI = "http://fentalix.com/ontologies/policy#relatedSubject";

    String relatedResource_IRI = "http://fentalix.com/ontologies/policy#relatedResource";

    String relatedAction_IRI = "http://fentalix.com/ontologies/policy#relatedAction";

    /**
     * Must name the same class PolicyFactory passes to its constructor.
     */
    Class<? extends Policy> DEFAULT_IMPL = PolicyImpl.class;

    /**
    * Adds the provided relatedSubject to this Policy.
    *
    * @return boolean value whether the add was successful. The operation is not successful if the value already
    * exists on this Policy.
    */
    boolean addRelatedSubject(IRI relatedSubject) throws OrmException;

    /**
    * Removes the provided relatedSubject from this Policy.
    *
    * @return boolean value whether the remove was successful. The operation is not successful if the value does not
    * exist on this Policy.
    */
    boolean removeRelatedSubject(IRI relatedSubject) throws OrmException;

    /**
    * Gets a Set of all relatedSubject objects on this Policy.
    *
    * @return may return an empty Set, or Set of all relatedSubject objects on this Policy.
    */
    Set<IRI> getRelatedSubject() throws OrmException;

    /**
    * Sets the provided value as all the relatedSubject objects on this Policy. NOTE: All existing objects related
    * to the provided property will be removed.
    *
    * @param relatedSubjects a Set of relatedSubject objects that will replace the current objects.
    */
    void setRelatedSubject(Set<IRI> relatedSubjects) throws OrmException;

    /**
    * Clears all the relatedSubject objects on this Policy.
    */
    boolean clearRelatedSubject();

    /**
    * Adds the provided relatedResource to this Policy.
    *
    * @return boolean value whether the add was successful. The operation is not successful if the value already
    * exists on this Policy.
    */
    boolean addRelatedResource(IRI relatedResource) throws OrmException;

    /**
    * Removes the provided relatedResource from this Policy.
    *
    * @return boolean value whether the remove was successful. The operation is not successful if the value does not
    * exist on this Policy.
    */
    boolean removeRelatedResource(IRI relatedResource) throws OrmException;

    /**
    * Gets a Set of all relatedResource objects on this Policy.
    *
    * @return may return an empty Set, or Set of all relatedResource objects on this Policy.
    */
    Set<IRI> getRelatedResource() throws OrmException;

    /**
    * Sets the provided value as all the relatedResource objects on this Policy. NOTE: All existing objects related
    * to the provided property will be removed.
    *
    * @param relatedResources a Set of relatedResource objects that will replace the current objects.
    */
    void setRelatedResource(Set<IRI> relatedResources) throws OrmException;

    /**
    * Clears all the relatedResource objects on this Policy.
    */
    boolean clearRelatedResource();

    /**
    * Adds the provided relatedAction to this Policy.
    *
    * @return boolean value whether the add was successful. The operation is not successful if the value already
    * exists on this Policy.
    */
    boolean addRelatedAction(IRI relatedAction) throws OrmException;

    /**
    * Removes the provided relatedAction from this Policy.
    *
    * @return boolean value whether the remove was successful. The operation is not successful if the value does not
    * exist on this Policy.
    */
    boolean removeRelatedAction(IRI relatedAction) throws OrmException;

    /**
    * Gets a Set of all relatedAction objects on this Policy.
    *
    * @return may return an empty Set, or Set of all relatedAction objects on this Policy.
    */
    Set<IRI> getRelatedAction() throws OrmException;

    /**
    * Sets the provided value as all the relatedAction objects on this Policy. NOTE: All existing objects related
    * to the provided property will be removed.
    *
    * @param relatedActions a Set of relatedAction objects that will replace the current objects.
    */
    void setRelatedAction(Set<IRI> relatedActions) throws OrmException;

    /**
    * Clears all the relatedAction objects on this Policy.
    */
    boolean clearRelatedAction();
}
