package net.selmevan.app.models.request

/**
 * Form of a trading account request. Callers only name the type, so it declares no field.
 */
class WizardModel {

}
