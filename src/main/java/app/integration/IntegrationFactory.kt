package app.integration

/**
 * The router's integration factory: startup installs one in SpUtil.integrationFactory once the route table is set up,
 * and a country switch clears the cached home data only when one is installed.
 */
class IntegrationFactory
